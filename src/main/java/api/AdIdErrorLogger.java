package api;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the advertising-id chain: the id stays as it was and the failure is logged.
 */
public final class AdIdErrorLogger implements Consumer<Throwable> {
    public static final AdIdErrorLogger INSTANCE = new AdIdErrorLogger();

    @Override
    public void accept(Throwable error) {
        Log.w("mixtube", "advertising id unavailable: " + error);
    }
}
