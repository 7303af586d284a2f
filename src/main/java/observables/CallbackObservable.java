package observables;

import base.Stream;

import io.reactivex.rxjava3.functions.Consumer;

import stream.HookedStream;

/**
 * An observable with callbacks: onValue sees each value, onError the failure.
 */
public class CallbackObservable extends HookedStream {

    public CallbackObservable(Stream source, Consumer<Object> onValue, Consumer<? super Throwable> onError) {
        super(source, onValue, onError);
    }
}
