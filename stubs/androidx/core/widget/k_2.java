package androidx.core.widget;

import config.ConfigValues;

/**
 * Stand-in for the remote-config client, which cannot reach its service here: it holds its own
 * defaults, and a fetch activates nothing new. The app's keys are hidden strings (all ""), so they
 * find none of these defaults.
 */
public final class k_2 {
    private static final k_2 INSTANCE = new k_2();
    public Object c;

    private k_2() {
        ConfigValues defaults = new ConfigValues();
        defaults.values.put("short_splash", "false");
        defaults.values.put("temp_hours", "24");
        c = defaults;
    }

    public static k_2 C() {
        return INSTANCE;
    }

    /** Whether the short (3000 ms) splash is on. */
    public boolean H() {
        return Boolean.parseBoolean(((ConfigValues) c).getString("short_splash"));
    }

    /** Hours after the install during which the first-run screen is shown. */
    public long D() {
        return ((ConfigValues) c).getLong("temp_hours");
    }

    /** Fetch and activate: the service cannot be reached, so the values stay as they are. */
    public void y() {
    }
}
