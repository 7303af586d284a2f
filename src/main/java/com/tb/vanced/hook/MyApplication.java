/*
 * Application subclass that sets up process-wide state at launch and reacts to the whole process
 * moving between foreground and background. onCreate stores the instance, starts the ad and social
 * SDKs, reads screen metrics and registers itself as a process lifecycle observer. It then loads
 * saved settings, fetches the advertising id off the main thread when none is saved, and starts
 * the install-referrer connection. onStateChanged resets the daily ad counters on a new date and
 * shows a splash ad when the app returns to the foreground. The public static fields are shared
 * state that other code reads and writes; every static helper here dereferences instance, so
 * onCreate must have run first.
 */
package com.tb.vanced.hook;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ad.AdCallback;
import ad.AdManager;

import analytics.AnalyticsTracker;

import api.AdIdErrorLogger;
import api.AdIdMapper;
import api.AdIdTask;
import api.CallbackConsumer;

import callbacks.ActivityChangeListener;
import callbacks.AdIdCallback;
import callbacks.AppErrorHandler;
import callbacks.AppLovinInitListener;
import callbacks.DelayedInitTask;
import callbacks.InstallReferrerListener;

import collections.SimpleHashSet;

import com.applovin.sdk.AppLovinSdk;
import com.tb.vanced.base.utils.StringUtils;
import com.toto.jcyj.mvmix.R;

import core.BaseApplication;

import disposables.Cancellable;

import hooks.GlobalHooks;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listener.AppListener;

import mainthread.MainThreadSchedulers;

import operators.CallableSource;
import operators.ObserveOnSource;
import operators.TerminalSource;

import player.PlayerManager;

import reactive.Source;
import reactive.TaskScheduler;

import referrer.ReferrerClient;

import schedulers.BackgroundSchedulers;

import social.FacebookConfig;

import startup.StartupInitializer;

import util.ActivityTracker;
import util.ScreenUtils;

public class MyApplication extends BaseApplication implements LifecycleEventObserver {

    /**
     * Set in onCreate; getAppContext, getPackageInfo2 and scheduleInitialization all dereference
     * it and throw NullPointerException if called earlier.
     */
    public static MyApplication instance;
    public static Context getAppContext(){
        return instance.getApplicationContext();
    }
    /**
     * Only read in this file: a foreground return with this still null shows no splash ad.
     */
    public static Activity currentActivity;
    /**
     * Taken from the default locale once, when the class loads.
     */
    public static String countryCode = Locale.getDefault().getCountry();
    /**
     * Replaced in onCreate by the stored "first_country_code", which falls back to "US" when
     * nothing is stored.
     */
    public static String defaultCountryCode = "US";
    /**
     * An empty value means the id is not known yet; onCreate then starts the background lookup.
     */
    public static String googleAdId = "";
    public static boolean isAdEnabled = false;
    public static boolean isNotificationShown = false;
    public static boolean isDebugMode = false;
    /**
     * Keeps "webview" if building a WebView in onCreate throws.
     */
    public static String userAgent = "webview";
    public static String referrerUrl;
    public static boolean referrerChecked;
    public static boolean isRewardPending = false;
    public static String lastAdUpdateDate = "";
    public static List<AppListener> listeners = new ArrayList<>();
    public static boolean isInitialized = false;
    public static String deviceToken = "";
    public static boolean isAutoPlayEnabled = true;
    public static boolean isPaused = false;
    public static boolean notificationsEnabled = true;
    /**
     * True from onCreate until the first ON_STOP, so it separates the cold launch from later
     * returns to the foreground.
     */
    public boolean isAppStarted = false;
    /**
     * Raised on every ON_START and consumed by the next ON_RESUME that finds a current activity.
     */
    public boolean isHotStartPending = false;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Log.d("mixtube", new StringBuilder("onStateChanged status ").append(event.toString()).toString());
        if (event.equals(Lifecycle.Event.ON_START)) {
            // Reset the daily ad counters once the date has changed
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            // A stored date different from today's triggers the reset; on a first run the stored
            // value defaults to "", so the reset always happens once.
            if (!today.equals(PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).getString("sp_ad_update_date", ""))) {
                PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit().putInt("sp_ad_click_count", 0).commit();
                PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit().putInt("sp_ad_show_count", 0).commit();
                PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit().putBoolean("sp_daily_rewarded", false).commit();
                PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit().putFloat("sp_daily_ad_revenue", 0.0f).commit();
                // The date is written last, so if an earlier write fails the dates still differ
                // and the reset repeats at the next start.
                PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit().putString("sp_ad_update_date", today).commit();
            }
            // Also raised on the cold launch, so the first resume with an activity shows the
            // splash ad too.
            this.isHotStartPending = true;
        }
        if (event.equals(Lifecycle.Event.ON_STOP)) {
            // After this, the next resume counts as a hot start for the analytics event below.
            this.isAppStarted = false;
        }
        // Trace: on a cold launch, onCreate sets isAppStarted, ON_START raises the flag, and
        // ON_RESUME shows the ad without logging. After backgrounding, ON_STOP clears isAppStarted
        // and ON_START raises the flag again, so ON_RESUME shows the ad and logs "hot_start". If
        // no activity is set, the flag stays raised until a later resume.
        if (event.equals(Lifecycle.Event.ON_RESUME) && this.isHotStartPending && currentActivity != null) {
            // Cleared before showing so a single start produces at most one splash request.
            this.isHotStartPending = false;
            AdManager adManager = AdManager.getInstance();
            // The ad result is ignored.
            AdCallback callback = new AdCallback(){
                @Override
                public void onResult(Object obj) {
                }
            };
            adManager.showAd("hot_splash_ad", callback);
            if (!this.isAppStarted) {
                AnalyticsTracker.logEvent("hot_start");
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("mixtube", "Application onCreate...");
        long startTime = System.currentTimeMillis();
        // Must come before the getAppContext calls below, which read instance.
        instance = this;
        this.isAppStarted = true;
        StartupInitializer.init(getAppContext());
        // The mediation provider is set before initializeSdk is called.
        AppLovinSdk.getInstance(getAppContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(getAppContext(), new AppLovinInitListener(this));
        GlobalHooks.errorHandler = new AppErrorHandler(this);
        Context applicationContext = getApplicationContext();
        // Only density and width are stored; the navigation bar lookup below is guarded by the
        // same null checks.
        if (applicationContext != null && applicationContext.getResources() != null) {
            DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
            ScreenUtils.density = displayMetrics.density;
            ScreenUtils.screenWidth = displayMetrics.widthPixels;
            if (ScreenUtils.hasNavigationBar(getAppContext().getApplicationContext())) {
                Context appContext = getAppContext().getApplicationContext();
                if (appContext != null) {
                    Resources resources = appContext.getResources();
                    if (ScreenUtils.hasNavigationBar(appContext)) {
                        // Navigation bar height lookup; the result is not stored
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        // getIdentifier returns 0 when the dimension does not exist, so the
                        // landscape name is tried next.
                        if (identifier > 0) {
                            resources.getDimensionPixelSize(identifier);
                        } else {
                            int landscapeIdentifier = resources.getIdentifier("navigation_bar_height_landscape", "dimen",
                                    "android");
                            if (landscapeIdentifier > 0) {
                                resources.getDimensionPixelSize(landscapeIdentifier);
                            }
                        }
                    }
                }
            }
        }
        // Observe the process lifecycle to detect hot starts
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // A non-empty saved id skips the network lookup and is only logged.
        MyApplication.googleAdId = PreferenceManager.getDefaultSharedPreferences(this).getString("google_ad_id", "");
        defaultCountryCode = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).getString("first_country_code", "US");
        // A WebView is built just to read its user-agent string; any failure is logged and the
        // default is kept.
        try {
            userAgent = new WebView(MyApplication.getAppContext()).getSettings().getUserAgentString();
        }
        catch (Exception e) {
            Log.e("mixtube", "Application getUserAgentString " + e);
        }
        if (StringUtils.isEmpty(googleAdId)) {
            // Load the advertising id in the background and deliver it on the main thread
            AdIdCallback adIdCallback = new AdIdCallback(this);
            AdIdTask task = AdIdTask.INSTANCE;
            Source source = new CallableSource<>(task).runOn(BackgroundSchedulers.io);
            TaskScheduler mainScheduler = MainThreadSchedulers.get();
            // The lookup runs through runOn(BackgroundSchedulers.io), ObserveOnSource moves the
            // result to the main-thread scheduler, it is mapped by AdIdMapper, and then it is
            // handed to AdIdCallback; TerminalSource subscribes with AdIdErrorLogger as the error
            // path.
            Source chain = new ObserveOnSource<>(source, mainScheduler).map(AdIdMapper.INSTANCE).doOnNext(new CallbackConsumer(adIdCallback, 0));
            Cancellable handle = new TerminalSource<>(chain, AdIdErrorLogger.INSTANCE).subscribe();
            new SimpleHashSet<>(16, 0.75F).add(handle);
        } else {
            Log.i("mixtube", new StringBuilder("AdvertiseId = ").append(MyApplication.googleAdId).toString());
        }
        // Defaults to mode 2 when no loop mode has been saved.
        int playLoopMode = PreferenceManager.getDefaultSharedPreferences(this).getInt("play_loop_mode", 2);
        // The client token is assigned before initialize so the SDK can read it.
        FacebookConfig.clientToken = this.getString(R.string.facebook_client_token);
        FacebookConfig.initialize(MyApplication.getAppContext());
        PlayerManager.getInstance().loopMode = playLoopMode;
        Log.i("mixtube", "getInstallReferrer");
        try {
            // The referrer connection and the delayed task share one try block, so if creating or
            // connecting the client throws, the 5000 ms DelayedInitTask is never posted.
            ReferrerClient referrerClient = new ReferrerClient(this);
            referrerClient.startConnection(new InstallReferrerListener(this, referrerClient));
            // new Handler() binds to the calling thread's looper, which is the main thread in
            // onCreate.
            new Handler().postDelayed(new DelayedInitTask(this), 5000L);
        }
        catch (Throwable e) {
            Log.e("mixtube", e.getMessage(), e);
        }
        ActivityTracker activityTracker = new ActivityTracker();
        activityTracker.listener = new ActivityChangeListener(this);
        // Activity callbacks are routed through the tracker to ActivityChangeListener for the rest
        // of the process's life.
        this.registerActivityLifecycleCallbacks(activityTracker.callbacks);
        long endTime = System.currentTimeMillis();
        // Logs the elapsed milliseconds of the whole onCreate.
        Log.i("mixtube", new StringBuilder("Application onCreate time = ").append(endTime - startTime).toString());
    }

    public static PackageInfo getPackageInfo2() {
        try {
            // Flags 0 request the basic package info; a NameNotFoundException for the app's own
            // package is rethrown unchecked.
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the delayed start-up work on the main thread now, for the first run. */
    public static void scheduleInitialization() {
        // Posting to the main looper makes the task run after the current message, whichever
        // thread calls this. onCreate also posts a DelayedInitTask after 5000 ms, and nothing here
        // keeps both from running.
        new Handler(Looper.getMainLooper()).post(new DelayedInitTask(instance));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Only logs; no state is cleared.
        Log.i("mixtube", "onTerminate");
    }

}
