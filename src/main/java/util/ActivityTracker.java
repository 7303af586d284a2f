/*
 * Provides lifecycle callbacks to register with the Application. Only the resume event is used:
 * each resumed activity is passed to the listener field, so it hears of every activity that comes
 * to the front.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import callbacks.ActivityChangeListener;

/**
 * Tracks the activity in front: its callbacks tell the listener of each resumed activity.
 */
public class ActivityTracker {
    /**
     * May be set or replaced at any time. While it is null, resumes are dropped rather than
     * queued, so activities resumed before it is set are not reported.
     */
    public ActivityChangeListener listener;

    public final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (listener != null) {
                listener.onActivityChanged(activity);
            }
        }

        // Pauses, stops and destroys are not reported, so nothing signals when the last resumed
        // activity leaves the front.
        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
