package androidx.fragment.app;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the advertising-id answer to the id itself.
 */
public final class x0_2 implements Function<AdvertisingIdClient.Info, String> {
    public static final x0_2 c = new x0_2();

    @Override
    public String apply(AdvertisingIdClient.Info info) {
        return info.getId();
    }
}
