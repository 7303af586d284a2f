/*
 * Logs a screen's failures at error level with the owner's class name in front, with behaviour
 * chosen by index. Only index 27 is handled, and a null error logs just the message.
 */
package logging;

import android.app.Activity;
import android.util.Log;

/**
 * Reports a screen's failures, one case per index.
 */
public class ErrorLogger {
    private final Activity owner;
    private final int index;

    public ErrorLogger(Activity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void report(String what, Throwable error) {
        switch (index) {
            case 27:
                Log.e("mixtube", owner.getLocalClassName() + ": " + what, error);
                break;
            default:
                throw new IllegalStateException("No error logger " + index);
        }
    }
}
