/*
 * Ad SDK initialization listener that only writes an info log with the application's package name
 * when initialization completes; it starts no ads and changes no state.
 */
package callbacks;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.tb.vanced.hook.MyApplication;

/**
 * Told when the ad SDK has finished initializing.
 */
public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    private final MyApplication application;

    public AppLovinInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onSdkInitialized() {
        Log.i("mixtube", "AppLovin initialized for " + application.getPackageName());
    }
}
