/*
 * Boots the app under Robolectric with the mock API server running and the package marked as
 * installed just now. It also sets up the androidx startup provider, then launches whatever
 * activity the launcher intent names. It prints the splash's view tree with ids, texts, progress
 * values and hidden flags. It then idles the main looper for a second and reports which activity
 * the splash started next, or none.
 */
package com.tb.vanced.hook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import api.ApiServer;

import com.tb.vanced.hook.ui.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): the host starts the app as on a fresh install, with the real
 * MyApplication and the launcher activity, and this prints what the screen shows and what comes next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Prints one line per view, depth first in child order, indenting two spaces per level; views
     * without an id get no name, and only text views and progress bars add a state part.
     */
    private static void print(View view, String indent) {
        String name = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String state = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ProgressBar ? " " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax() : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + state
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void start() throws Exception {
        ApiServer.start();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The same current time for first install and last update makes the package look new and
        // never updated, as on a fresh install.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = System.currentTimeMillis();
        info.lastUpdateTime = info.firstInstallTime;
        // The startup provider is set up before the activity, so its initializers have run by the
        // time the splash starts.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.tb.vanced.hook.androidx-startup");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("Screen: " + splash.getLocalClassName() + " (after its " + splash.splashDuration + " ms animation)");
        print(splash.findViewById(android.R.id.content), "  ");
        // One second of looper time lets posted navigation run; if nothing was started, the next
        // screen prints as none.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Next screen: " + (next == null ? "none" : next.getComponent().getClassName()));
    }
}
