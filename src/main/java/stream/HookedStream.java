package stream;

import base.Stream;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A stream with hooks: onValue sees each value, onError the failure.
 */
public class HookedStream extends Stream {

    public HookedStream(Stream source, Consumer<Object> onValue, Consumer<? super Throwable> onError) {
        super(source.observable.doOnNext(onValue).doOnError(onError));
    }
}
