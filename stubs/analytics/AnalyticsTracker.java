package analytics;

import android.util.Log;

/**
 * Stand-in for the analytics SDK, which cannot run here: each event is recorded in the log.
 */
public class AnalyticsTracker {

    public static void logEvent(String event) {
        Log.i("AnalyticsTracker", event);
    }
}
