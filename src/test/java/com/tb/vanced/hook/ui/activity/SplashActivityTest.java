/*
 * Launches SplashActivity under Robolectric and checks its launch counter, loading bar and startup
 * logging. It also checks the activity's choice between TempActivity and MainActivity as the next
 * screen. setUp marks the package as installed now and never updated, which with no stored
 * first-run flag leads to TempActivity. Each rule test then changes one input (the base
 * preference, the update time, a 25-hour-old install, the pause flag or a config entry) and reads
 * the next screen. tearDown resets the pause flag and the config entry, so no test leaks them.
 */
package com.tb.vanced.hook.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.k_2;

import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.MyApplicationTest;
import com.tb.vanced.hook.ui.temp.TempActivity;

import config.ConfigValues;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SharedPreferences prefs;
    private PackageInfo packageInfo;

    @Before
    public void setUp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The mutable package info is the object the activity reads, so edits made in tests after
        // setUp still take effect.
        packageInfo = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        packageInfo.firstInstallTime = System.currentTimeMillis();
        packageInfo.lastUpdateTime = packageInfo.firstInstallTime;
    }

    @After
    public void tearDown() {
        MyApplication.isPaused = false;
        ((ConfigValues) k_2.C().c).values.remove("");
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("mixtube").stream().anyMatch(item -> item.msg.contains(text));
    }

    /** Launches the splash with an extra and runs its animation to the end; gives the next screen. */
    private Intent nextScreen() {
        // The extra must be handed on to whichever screen comes next.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("from", "push");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Eight seconds of looper time covers the 7000 ms splash, after which the splash must be
        // finishing.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("push", next.getStringExtra("from"));
        return next;
    }

    @Test
    public void launchShowsTheBarOverTheSplashAndRunsTheStartupTasks() throws InterruptedException {
        // Every splash creation adds one to the stored launch count.
        int launches = prefs.getInt(AppUtils.launchCountKey, 0);
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(launches + 1, prefs.getInt(AppUtils.launchCountKey, 0));
        assertEquals(7000, splash.splashDuration);
        ContentLoadingProgressBar bar = splash.findViewById(0x7f0a062f);
        TextView label = splash.findViewById(0x7f0a0847);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Loading…", label.getText().toString());
        // The host runs the animation's frames at once; its clock shows the time they took
        assertEquals(100, bar.getProgress());
        // Uptime moved by at least the splash duration, and both flags show that the splash ended
        // and navigation began.
        assertTrue(SystemClock.uptimeMillis() - start >= 7000);
        assertTrue(splash.splashFinished && splash.navigationStarted);
        // These lines may be logged later, so the test polls for both of them.
        MyApplicationTest.waitFor(() -> logged("installed at " + packageInfo.firstInstallTime) && logged("startup ready: Glide"));
        // A second launch raises the count again, to two above the start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(launches + 2, prefs.getInt(AppUtils.launchCountKey, 0));
    }

    @Test
    public void firstRunWithinTheInstallHoursOpensTheTempScreen() {
        assertEquals(TempActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void laterRunsOpenTheMainScreenAtOnce() {
        // With the first-run flag stored as false, the main screen is chosen even for a fresh
        // install.
        prefs.edit().putBoolean(SplashActivity.firstRunPrefKey, false).commit();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void firstRunRulesThatPickTheMainScreen() {
        // With the base preference on, the first run goes to the main screen; the preference is
        // turned off again before the next case.
        prefs.edit().putBoolean(AppUtils.baseKey, true).commit();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        prefs.edit().putBoolean(AppUtils.baseKey, false).commit();

        // An update one second after install also picks the main screen.
        packageInfo.lastUpdateTime = packageInfo.firstInstallTime + 1000;
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());

        // An install 25 hours old and never updated picks the main screen as well.
        packageInfo.firstInstallTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25);
        packageInfo.lastUpdateTime = packageInfo.firstInstallTime;
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void firstRunRulesThatPickTheTempScreenAnyway() {
        // A zero install time is older than the 25-hour case, yet with the pause flag set the temp
        // screen still opens.
        packageInfo.firstInstallTime = 0;
        packageInfo.lastUpdateTime = 0;
        MyApplication.isPaused = true;
        assertEquals(TempActivity.class.getName(), nextScreen().getComponent().getClassName());
        // With the pause flag cleared, a config entry set to "0" also sends the first run to the
        // temp screen.
        MyApplication.isPaused = false;
        ((ConfigValues) k_2.C().c).values.put("", "0");
        assertEquals(TempActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
