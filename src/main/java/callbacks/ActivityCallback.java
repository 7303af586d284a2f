/*
 * Ad callback that, for index 6, logs the owning activity's local class name and the ad result
 * through Logger; any other index throws IllegalStateException only once a result arrives.
 */
package callbacks;

import android.app.Activity;

import ad.AdCallback;

import logging.Logger;

/**
 * Ad results for a screen, one case per index.
 */
public class ActivityCallback implements AdCallback {
    private final Activity owner;
    private final int index;

    public ActivityCallback(Activity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onResult(Object result) {
        switch (index) {
            case 6:
                Logger.log("mixtube", owner.getLocalClassName() + " ad loaded: " + result);
                break;
            default:
                throw new IllegalStateException("No activity callback " + index);
        }
    }
}
