package events;

import android.util.Log;

/**
 * Stand-in for the event-tracking SDK, which cannot run here: each action and event is logged.
 */
public class EventTracker {

    public static void trackAction(String action) {
        Log.i("EventTracker", "action " + action);
    }

    public static void trackEvent(String name, String value) {
        Log.i("EventTracker", "event " + name + " = " + value);
    }
}
