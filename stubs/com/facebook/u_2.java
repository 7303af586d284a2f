package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's user-settings manager, which cannot run here: it keeps the
 * auto-init setting in memory.
 */
public final class u_2 {
    public static final u_2 a = new u_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final t_2 d = new t_2();
    public static t_2 cached;

    /** Writes the setting to the cache. */
    public void m(t_2 setting) {
        cached = setting;
    }

    /** Initializes once, then writes the auto-init setting. */
    public void e() {
        if (b.compareAndSet(false, true)) {
            m(d);
        }
    }
}
