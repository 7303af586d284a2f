/*
 * Sets the static MyApplication.referrerChecked to true on any setup answer, success or error,
 * then logs the package name, client and response code; no branch depends on the code.
 */
package callbacks;

import android.util.Log;

import com.tb.vanced.hook.MyApplication;

import referrer.ReferrerClient;

/**
 * Told the install-referrer service's answer; the referrer counts as checked either way.
 */
public class InstallReferrerListener {
    private final MyApplication application;
    private final ReferrerClient client;

    public InstallReferrerListener(MyApplication application, ReferrerClient client) {
        this.application = application;
        this.client = client;
    }

    public void onInstallReferrerSetupFinished(int responseCode) {
        MyApplication.referrerChecked = true;
        Log.i("mixtube", "install referrer of " + application.getPackageName() + " for " + client + ": " + responseCode);
    }
}
