/*
 * Logs the results of the player's events, choosing the message by index: 7 play, 8 next, 9
 * previous. Any other index passes the constructor and throws IllegalStateException on its first
 * result.
 */
package callbacks;

import ad.AdCallback;

import logging.Logger;

/**
 * Results of the player's logged events, one case per index.
 */
public class ResultCallback implements AdCallback {
    private final int index;

    public ResultCallback(int index) {
        this.index = index;
    }

    @Override
    public void onResult(Object result) {
        switch (index) {
            case 7:
                Logger.log("mixtube", "play event: " + result);
                break;
            case 8:
                Logger.log("mixtube", "next event: " + result);
                break;
            case 9:
                Logger.log("mixtube", "previous event: " + result);
                break;
            default:
                throw new IllegalStateException("No result callback " + index);
        }
    }
}
