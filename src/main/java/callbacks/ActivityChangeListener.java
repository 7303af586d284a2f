/*
 * Stores the given activity in the static MyApplication.currentActivity, but only when the
 * activity belongs to the application instance passed in; other activities are ignored.
 */
package callbacks;

import android.app.Activity;

import com.tb.vanced.hook.MyApplication;

/**
 * Keeps MyApplication.currentActivity on the activity in front.
 */
public class ActivityChangeListener {
    private final MyApplication application;

    public ActivityChangeListener(MyApplication application) {
        this.application = application;
    }

    public void onActivityChanged(Activity activity) {
        if (application == activity.getApplication()) {
            MyApplication.currentActivity = activity;
        }
    }
}
