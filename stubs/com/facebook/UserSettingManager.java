package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's user-settings manager, which cannot run here: it keeps the
 * auto-init setting in memory.
 */
public final class UserSettingManager {
    public static final UserSettingManager INSTANCE = new UserSettingManager();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final UserSetting autoInitEnabled = new UserSetting();
    public static UserSetting cached;

    /** Writes the setting to the cache. */
    public void writeSettingToCache(UserSetting setting) {
        cached = setting;
    }

    /** Initializes once, then writes the auto-init setting. */
    public void initializeIfNotInitialized() {
        if (initialized.compareAndSet(false, true)) {
            writeSettingToCache(autoInitEnabled);
        }
    }
}
