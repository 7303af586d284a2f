package safety;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's crash shield: a class that failed once is skipped afterwards.
 */
public class CrashGuard {
    private static final Set<Class<?>> CRASHED = new HashSet<>();

    public static synchronized boolean isCrashing(Class<?> type) {
        return CRASHED.contains(type);
    }

    public static synchronized void handle(Class<?> type, Throwable error) {
        CRASHED.add(type);
        Log.w("CrashGuard", type.getName() + " disabled", error);
    }
}
