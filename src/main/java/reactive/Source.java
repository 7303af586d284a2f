package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * A stream of values, built step by step and started by operators.TerminalSource.
 */
public class Source<T> {
    public final Observable<T> observable;

    public Source(Observable<T> observable) {
        this.observable = observable;
    }

    /** Does the source's work on the given scheduler. */
    public Source<T> runOn(Scheduler scheduler) {
        return new Source<>(observable.subscribeOn(scheduler));
    }

    public <R> Source<R> map(Function<? super T, ? extends R> mapper) {
        return new Source<>(observable.map(mapper));
    }

    public Source<T> doOnNext(Consumer<? super T> consumer) {
        return new Source<>(observable.doOnNext(consumer));
    }
}
