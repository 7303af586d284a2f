package android.support.v4.media.session;

import android.util.Log;

/**
 * The app's trace logger.
 */
public final class p_2 {
    private static final p_2 INSTANCE = new p_2();

    public static p_2 t() {
        return INSTANCE;
    }

    public void w(String message) {
        Log.i("mixtube", message);
    }
}
