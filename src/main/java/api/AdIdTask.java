package api;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.tb.vanced.hook.MyApplication;

import java.util.concurrent.Callable;

/**
 * Asks the advertising-id service for this device's id; blocking, so it runs off the main thread.
 */
public final class AdIdTask implements Callable<AdvertisingIdClient.Info> {
    public static final AdIdTask INSTANCE = new AdIdTask();

    @Override
    public AdvertisingIdClient.Info call() throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getAppContext());
    }
}
