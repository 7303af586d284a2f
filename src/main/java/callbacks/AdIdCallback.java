/*
 * Saves a received advertising id twice: in a static field for the running process, and in the
 * default shared preferences, which apply writes asynchronously so the id survives restarts.
 */
package callbacks;

import android.preference.PreferenceManager;

import com.tb.vanced.hook.MyApplication;

/**
 * Keeps the advertising id: in MyApplication.googleAdId and the "google_ad_id" preference.
 */
public class AdIdCallback {
    private final MyApplication application;

    public AdIdCallback(MyApplication application) {
        this.application = application;
    }

    public void onAdId(String id) {
        MyApplication.googleAdId = id;
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("google_ad_id", id).apply();
    }
}
