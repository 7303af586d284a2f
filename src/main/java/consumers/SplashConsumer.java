/*
 * Handles values that reach the splash screen, with the action chosen by an index fixed at
 * construction. Index 7 expects a PackageInfo and logs the owner's class name with its install and
 * last-update times in epoch milliseconds. Any other index throws on the first value.
 */
package consumers;

import android.content.pm.PackageInfo;

import com.tb.vanced.hook.ui.activity.SplashActivity;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Results that reach the splash screen, one case per index.
 */
public class SplashConsumer implements Consumer<Object> {
    private final SplashActivity owner;
    private final int index;

    public SplashConsumer(SplashActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void accept(Object result) {
        switch (index) {
            case 7:
                // A value of any other type fails here with ClassCastException.
                PackageInfo info = (PackageInfo) result;
                Logger.log("mixtube", owner.getLocalClassName() + " installed at " + info.firstInstallTime
                        + ", updated at " + info.lastUpdateTime);
                break;
            default:
                throw new IllegalStateException("No splash consumer " + index);
        }
    }
}
