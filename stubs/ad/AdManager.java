package ad;

import android.util.Log;

/**
 * Stand-in for the ad SDK behind the app's ads, which cannot run here: it has no ad to show, logs
 * the request and answers the callback with false.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showAd(String placement, AdCallback callback) {
        Log.i("AdManager", "showAd " + placement + ": no ad to show");
        callback.onResult(Boolean.FALSE);
    }
}
