/*
 * Stateless function, shared through INSTANCE, that turns the advertising-id service's Info answer
 * into its id string for the next step of the chain.
 */
package api;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the advertising-id answer to the id itself.
 */
public final class AdIdMapper implements Function<AdvertisingIdClient.Info, String> {
    public static final AdIdMapper INSTANCE = new AdIdMapper();

    @Override
    public String apply(AdvertisingIdClient.Info info) {
        return info.getId();
    }
}
