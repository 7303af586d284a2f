/*
 * Returns the same main-thread scheduler instance that MainThreadSchedulers holds.
 */
package mainthread;

import reactive.TaskScheduler;

public class MainSchedulers {

    public static TaskScheduler main() {
        return MainThreadSchedulers.get();
    }
}
