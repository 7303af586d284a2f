/*
 * One shared instance that writes messages at info level under a single fixed tag.
 */
package logging;

import android.util.Log;

/**
 * The app's trace logger.
 */
public final class TraceLogger {
    private static final TraceLogger INSTANCE = new TraceLogger();

    public static TraceLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("mixtube", message);
    }
}
