package sched;

import reactive.TaskScheduler;

/**
 * A scheduler of the startup streams.
 */
public class Scheduler extends TaskScheduler {

    public Scheduler(io.reactivex.rxjava3.core.Scheduler delegate) {
        super(delegate);
    }
}
