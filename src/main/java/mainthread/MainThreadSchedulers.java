/*
 * Builds one process-wide scheduler that runs work by posting it to a Handler on the main looper.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import reactive.TaskScheduler;

/**
 * The scheduler of the main thread.
 */
public class MainThreadSchedulers {
    /**
     * Handler.post serves as the Executor, so tasks run on the main thread in the order they were
     * posted.
     */
    private static final TaskScheduler MAIN =
            new TaskScheduler(Schedulers.from(new Handler(Looper.getMainLooper())::post));

    public static TaskScheduler get() {
        return MAIN;
    }
}
