package utils;

import android.preference.PreferenceManager;

import com.tb.vanced.hook.MyApplication;

/**
 * The app's own preference keys.
 */
public class AppUtils {
    public static final String baseKey = "app_enabled";
    public static final String launchCountKey = "launch_count";
    public static final String trackerEnabledKey = "tracker_enabled";

    /** Whether the app's full mode is switched on (preference baseKey, off by default). */
    public static boolean isEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).getBoolean(baseKey, false);
    }
}
