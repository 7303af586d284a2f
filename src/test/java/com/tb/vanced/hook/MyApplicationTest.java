/*
 * Checks MyApplication's start-up work and its process-lifecycle handling, reading results from
 * static fields, default shared preferences and captured log lines. setUp takes the shared
 * application and its default preferences. tearDown removes the application as a process-lifecycle
 * observer, so registrations don't pile up from test to test. The public waitFor helpers, also
 * used by other test classes, poll a condition while driving the main looper and fail by assertion
 * when the rounds run out.
 */
package com.tb.vanced.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import player.PlayerManager;
import util.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private MyApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    /**
     * Defaults to 500 rounds with no clock step, so only tasks already due and other threads can
     * make progress, during about five seconds of real sleep.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 0, 500);
    }

    /** Waits for the condition, running the main looper and moving the clock by stepMillis each round. */
    public static void waitFor(BooleanSupplier condition, long stepMillis, int rounds) throws InterruptedException {
        // The condition is checked before every round, so an already true condition returns at
        // once; with a 10 ms step and 600 rounds the looper clock moves at most 6 seconds.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * True when any line logged under the tag contains the text as a substring.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * Counts all AdManager lines naming hot_splash_ad over the whole run, so tests compare the
     * count before and after rather than an absolute value.
     */
    private static long adsShown() {
        return ShadowLog.getLogsForTag("AdManager").stream().filter(item -> item.msg.contains("hot_splash_ad")).count();
    }

    @Test
    public void startRunsOnCreateToItsEnd() throws InterruptedException {
        // Start-up has filled the screen metrics, country code US, loop mode 2 and the referrer
        // check; with no advertising id available on the host, it logs that and stores an empty
        // id.
        assertTrue(ScreenUtils.density > 0 && ScreenUtils.screenWidth > 0);
        assertEquals("US", MyApplication.defaultCountryCode);
        assertEquals(2, PlayerManager.getInstance().loopMode);
        assertTrue(MyApplication.referrerChecked);
        waitFor(() -> logged("mixtube", "advertising id unavailable"));
        assertEquals("", MyApplication.googleAdId);

        // Clearing the flag and stepping 4900 then 200 ms shows that a delayed task sets it again,
        // due between 4900 and 5100 ms on the looper clock.
        MyApplication.isInitialized = false;
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertFalse(MyApplication.isInitialized);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(MyApplication.isInitialized);

        // Setting up any activity must record it as currentActivity.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), MyApplication.currentActivity);
    }

    @Test
    public void storedAdIdAndLoopModeAreUsed() {
        // commit writes synchronously, so onCreate, run here a second time on the same
        // application, reads the stored id and loop mode 0.
        prefs.edit().putString("google_ad_id", "stored-id").putInt("play_loop_mode", 0).commit();
        app.onCreate();
        assertEquals("stored-id", MyApplication.googleAdId);
        assertTrue(logged("mixtube", "AdvertiseId = stored-id"));
        assertEquals(0, PlayerManager.getInstance().loopMode);
    }

    @Test
    public void dailyCountersResetOnlyWhenTheDateChanged() {
        // A stored date in the past makes the next activity start reset the click count, show
        // count, rewarded flag and revenue, and store today's date in yyyy-MM-dd form.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.tb.vanced.hook.androidx-startup");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        prefs.edit().putString("sp_ad_update_date", "2000-01-01").putInt("sp_ad_click_count", 4)
                .putInt("sp_ad_show_count", 3).putBoolean("sp_daily_rewarded", true).putFloat("sp_daily_ad_revenue", 1.5f).commit();
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(today, prefs.getString("sp_ad_update_date", ""));
        assertEquals(0, prefs.getInt("sp_ad_click_count", -1));
        assertEquals(0, prefs.getInt("sp_ad_show_count", -1));
        assertFalse(prefs.getBoolean("sp_daily_rewarded", true));
        assertEquals(0f, prefs.getFloat("sp_daily_ad_revenue", -1f), 0f);

        // With today's date now stored, a later ON_START leaves a restored click count of 4
        // untouched.
        prefs.edit().putInt("sp_ad_click_count", 4).commit();
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        assertEquals(4, prefs.getInt("sp_ad_click_count", -1));
    }

    @Test
    public void hotStartShowsTheAdOncePerStart() {
        Robolectric.buildActivity(Activity.class).setup();
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        long shown = adsShown();
        // The first START and RESUME pair shows the ad once but logs no hot_start.
        app.onStateChanged(owner, Lifecycle.Event.ON_START);
        app.onStateChanged(owner, Lifecycle.Event.ON_RESUME);
        assertEquals(shown + 1, adsShown());
        assertFalse(logged("AnalyticsTracker", "hot_start"));

        // After STOP, the next START and RESUME pair shows the ad again and logs hot_start.
        app.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        app.onStateChanged(owner, Lifecycle.Event.ON_START);
        app.onStateChanged(owner, Lifecycle.Event.ON_RESUME);
        assertEquals(shown + 2, adsShown());
        assertTrue(logged("AnalyticsTracker", "hot_start"));

        // A RESUME without a new START shows no further ad.
        app.onStateChanged(owner, Lifecycle.Event.ON_RESUME);
        assertEquals(shown + 2, adsShown());
    }
}
