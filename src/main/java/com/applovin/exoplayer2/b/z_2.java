package com.applovin.exoplayer2.b;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the advertising-id chain: the id stays as it was and the failure is logged.
 */
public final class z_2 implements Consumer<Throwable> {
    public static final z_2 i = new z_2();

    @Override
    public void accept(Throwable error) {
        Log.w("mixtube", "advertising id unavailable: " + error);
    }
}
