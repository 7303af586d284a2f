package ad;

/**
 * Stand-in for the ad SDK's result callback (see AdManager).
 */
public interface AdCallback {
    void onResult(Object result);
}
