package stream;

import base.Stream;

import io.reactivex.rxjava3.core.Observable;

/**
 * A finished startup stream; it runs once a holder attaches it.
 */
public class BuiltStream extends Stream {

    public BuiltStream(Observable<Object> observable) {
        super(observable);
    }
}
