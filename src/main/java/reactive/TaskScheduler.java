package reactive;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * A scheduler that runs its work through another one.
 */
public class TaskScheduler extends Scheduler {
    private final Scheduler delegate;

    public TaskScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
