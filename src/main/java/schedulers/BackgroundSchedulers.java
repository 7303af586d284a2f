package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler of background work (I/O and blocking calls).
 */
public class BackgroundSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler BACKGROUND = io;
}
