package operators;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

import reactive.Source;

/**
 * A source of the one value a task gives, or of its failure.
 */
public class CallableSource<T> extends Source<T> {

    public CallableSource(Callable<? extends T> task) {
        super(Observable.fromCallable(task));
    }
}
