package looper;

import sched.Scheduler;

/**
 * The main thread's scheduler, as the startup streams take it.
 */
public class MainThreadScheduler extends Scheduler {

    public MainThreadScheduler(io.reactivex.rxjava3.core.Scheduler delegate) {
        super(delegate);
    }
}
