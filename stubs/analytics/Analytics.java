package analytics;

import android.util.Log;

import ad.AdCallback;

/**
 * Stand-in for the ad SDK's loading side, which cannot run here: each request is logged and
 * loads no ad, which the callback is told.
 */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    public AdCallback callback;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    private void noAd(String step, String placement) {
        Log.i("Analytics", step + " " + placement + ": no ad");
        if (callback != null) {
            callback.onResult(Boolean.FALSE);
        }
    }

    public void load(String placement) {
        noAd("load", placement);
    }

    public void prepare(String placement) {
        noAd("prepare", placement);
    }

    public void request(String placement) {
        noAd("request", placement);
    }

    public void preload(String placement) {
        noAd("preload", placement);
    }

    /** Logs the event; with no ad to follow it, the callback is told so. */
    public void logEvent(String name, AdCallback resultCallback) {
        Log.i("Analytics", "event " + name);
        resultCallback.onResult(Boolean.FALSE);
    }
}
