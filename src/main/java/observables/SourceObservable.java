package observables;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

import stream.CallableStream;

/**
 * An observable of the one value a task gives, or of its failure.
 */
public class SourceObservable extends CallableStream {

    public SourceObservable(Callable<?> task) {
        super(task);
    }

    public ScheduledObservable subscribeOn(Scheduler scheduler) {
        return new ScheduledObservable(this, scheduler, 1);
    }
}
