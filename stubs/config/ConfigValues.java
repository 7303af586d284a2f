package config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote-config service's values (see androidx.core.widget.k_2): the values it
 * holds by key; an unknown key reads as 0 or "", as the real service answers.
 */
public class ConfigValues {
    public final Map<String, String> values = new HashMap<>();

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
