package com.thinkup.basead.m.n;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import holders.StreamHolder;

/**
 * Static helpers of the screens.
 */
public final class a_2 {

    /** Keeps a chain's handle, starting it if it is a built stream. */
    public static void u(int capacity, Object handle) {
        new StreamHolder(capacity).attach(handle);
    }

    /** An editor of the app's default preferences. */
    public static SharedPreferences.Editor d(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit();
    }
}
