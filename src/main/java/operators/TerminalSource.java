package operators;

import disposables.Cancellable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import reactive.Source;

/**
 * The end of a chain: subscribe() starts it, failures go to the error consumer.
 */
public class TerminalSource<T> {
    private final Source<T> source;
    private final Consumer<? super Throwable> onError;

    public TerminalSource(Source<T> source, Consumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    public Cancellable subscribe() {
        Disposable disposable = source.observable.subscribe(value -> { }, onError);
        return disposable::dispose;
    }
}
