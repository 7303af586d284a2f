package stream;

import base.Stream;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

/**
 * A stream of the one value a task gives, or of its failure.
 */
public class CallableStream extends Stream {

    public CallableStream(Callable<?> task) {
        super(Observable.fromCallable(task).map(value -> (Object) value));
    }
}
