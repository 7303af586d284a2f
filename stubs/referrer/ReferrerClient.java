package referrer;

import android.content.Context;

import callbacks.InstallReferrerListener;

/**
 * Stand-in for Google Play's install-referrer client: there is no store here, so the service
 * answers at once that it is unavailable.
 */
public class ReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public ReferrerClient(Context context) {
    }

    public void startConnection(InstallReferrerListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }
}
