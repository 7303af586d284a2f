/*
 * Wraps the shared main-thread scheduler once in a MainThreadScheduler and hands out that single
 * instance.
 */
package mainthread;

import looper.MainThreadScheduler;

public class MainThread {
    private static final MainThreadScheduler SCHEDULER = new MainThreadScheduler(MainThreadSchedulers.get());

    public static MainThreadScheduler scheduler() {
        return SCHEDULER;
    }
}
