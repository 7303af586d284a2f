/*
 * Names the purchase screen's preferences file and its keys for a cached title and name, an open
 * count and a last open time.
 */
package prefs;

/**
 * Preference keys of the purchase screen.
 */
public class Prefs {
    public static final String NAME = "purchase";
    public static final String KEY_CACHED_TITLE = "purchase_cached_title";
    public static final String KEY_CACHED_NAME = "purchase_cached_name";
    public static final String KEY_OPEN_COUNT = "purchase_open_count";
    public static final String KEY_LAST_OPEN_TIME = "purchase_last_open_time";
}
