/*
 * Shares one startup-stream scheduler whose workers come from RxJava's I/O scheduler.
 */
package pool;

import sched.Scheduler;
import schedulers.BackgroundSchedulers;

public class SchedulerPool {
    public static final Scheduler background = new Scheduler(BackgroundSchedulers.io);
}
