/*
 * Shows a splash screen, runs startup work while a progress animation plays, and then sends the
 * user to either MainActivity or TempActivity. onCreate checks the inflated layout and picks the
 * splash duration from preferences and config. It then counts launches, starts the progress
 * animator, and sets up analytics, messaging, tracking and two startup stream chains.
 * decideNextScreen chooses the destination from the first-run preference, remote config values and
 * package install times, and the two open methods start that screen with the current intent's
 * extras and then finish the splash. The first-run preference key and splashDuration are shared
 * between onCreate and decideNextScreen.
 */
package com.tb.vanced.hook.ui.activity;

import codec.StringDecoder;

import anim.UpdateListener;
import anim.AnimationEndListener;

import tracking.Tracker;

import session.Session;

import messaging.MessagingClient;
import messaging.MessagingComponent;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.k_2;

import background.TrackerWorker;

import base.Stream;

import callbacks.ActivityCallback;

import com.facebook.FacebookSdk;
import com.facebook.UserSetting;
import com.facebook.UserSettingManager;
import com.google.android.gms.common.internal.Preconditions;
import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.R;
import com.tb.vanced.hook.ui.temp.TempActivity;

import config.ConfigValues;

import consumers.SplashConsumer;

import databinding.SplashBinding;

import analytics.Analytics;

import functions.Actions;
import functions.NoOpAction;

import holders.StreamHolder;

import java.util.Locale;

import logging.Logger;
import logging.TraceLogger;

import looper.MainThreadScheduler;

import mainthread.MainThread;

import mapping.ItemMapper;

import pool.SchedulerPool;

import registry.AppRegistry;

import results.ResultHandler;

import safety.CrashGuard;

import sched.Scheduler;

import sinks.ResultSink;

import startup.StartupTask;

import steps.StreamStep;

import stream.BuiltStream;
import stream.CallableStream;
import stream.HookedStream;
import stream.ScheduledStream;
import stream.WrappedStream;

import tasks.CompletionListener;

import events.EventTracker;

import player.PlayerManager;

import utils.AppUtils;

/**
 * Splash screen whose timed progress animation runs alongside startup work before handing off to
 * the next screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Holds the root layout, progress bar and label once all three views have been found; stays
     * null if onCreate throws for a missing view.
     */
    public SplashBinding binding;

    public ValueAnimator progressAnimator;
    public ContentLoadingProgressBar progressBar;

    public final LinearInterpolator interpolator = new LinearInterpolator();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Length of the progress animation in milliseconds; 7000 is kept on first run, otherwise it is
     * replaced by a config value or by 3000.
     */
    public long splashDuration = 7000;
    /**
     * Set to true at the start of decideNextScreen, before any destination is chosen.
     */
    public boolean navigationStarted = false;
    public boolean splashFinished = false;

    /**
     * Boolean preference key read with a default of true, so an install that has never stored it
     * is treated as a first run.
     */
    public static final String firstRunPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start of the timing that is logged as elapsed milliseconds at the end of a successful
        // onCreate.
        long start_time = System.currentTimeMillis();

        MyApplication.currentActivity = SplashActivity.this;
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Id of the child view that is checked last; reported if it is missing
        int missingId = R.id.splash_logo;
        // The three views are looked up in order, and missingId is advanced before each lookup, so
        // it always names the view whose lookup failed.
        if (view.findViewById(R.id.splash_logo) != null) {
            missingId = R.id.splash_progress;
            ContentLoadingProgressBar bar = view.findViewById(R.id.splash_progress);
            if (bar != null) {
                missingId = R.id.splash_label;
                TextView textView = view.findViewById(R.id.splash_label);
                if (textView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new SplashBinding(layout, bar, textView, 4);
                    setContentView(layout);
                    progressBar = (ContentLoadingProgressBar) binding.progress;
                    // The maximum matches the animator's end value of 100, so an animated value
                    // reaches the full bar when the animation ends.
                    progressBar.setMax(100);

                    // On first run the duration keeps its 7000 ms default and initialization is
                    // scheduled through MyApplication. On later runs the duration comes from
                    // config and drops to 3000 ms whenever k_2.C().H() returns true.
                    if (PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getBoolean(firstRunPrefKey, true)) {
                        MyApplication.scheduleInitialization();
                    } else {
                        ConfigValues configValues = (ConfigValues) k_2.C().c;
                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + configValues.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        splashDuration = configValues.getLong(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (k_2.C().H()) {
                            splashDuration = 3000;
                        }
                    }

                    MyApplication.countryCode = Locale.getDefault().getCountry();

                    // Count app launches
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext());
                    String launchCountKey = AppUtils.launchCountKey;
                    // A missing count reads as 0, so the first launch stores 1, the next 2, and so
                    // on; commit writes synchronously before the count is logged.
                    int entryCount = defaultSharedPreferences.getInt(launchCountKey, 0) + 1;
                    PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext()).edit()
                            .putInt(launchCountKey, entryCount).commit();
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryCount);


                    // Given one value, the animator runs from 0 to 100; with the linear
                    // interpolator and the default 7000 ms, the value rises by about 1 every 70
                    // ms.
                    progressAnimator = ValueAnimator.ofInt(100);
                    progressAnimator.setInterpolator(interpolator);
                    progressAnimator.setDuration(splashDuration);
                    progressAnimator.addUpdateListener(new UpdateListener(this, 0));
                    progressAnimator.addListener(new AnimationEndListener(this, 0));

                    progressAnimator.start();

                    PlayerManager.init();

                    // The analytics callback is attached only when the application object is a
                    // MyApplication.
                    if (getApplication() instanceof MyApplication) {
                        Analytics.getInstance().callback = new ActivityCallback(this, 6);
                    }
                    UserSettingManager settingsManager = UserSettingManager.INSTANCE;
                    // Guarded settings update; failures are reported to the crash guard
                    if (!CrashGuard.isCrashing(UserSettingManager.class)) {
                        try {
                            // Forces the auto-init setting on, stamped with the current time; an
                            // already initialized manager gets it written to its cache, otherwise
                            // the manager is initialized instead.
                            UserSetting setting = UserSettingManager.autoInitEnabled;
                            setting.value = Boolean.TRUE;
                            setting.timestamp = System.currentTimeMillis();
                            if (UserSettingManager.initialized.get()) {
                                settingsManager.writeSettingToCache(setting);
                            } else {
                                settingsManager.initializeIfNotInitialized();
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(UserSettingManager.class, e);
                        }
                    }
                    FacebookSdk.fullyInitialized = true;

                    EventTracker.trackAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // The messaging component is looked up in the registry and a fetch is started;
                    // its result is handled by the completion listener rather than here.
                    AppRegistry registry = AppRegistry.getInstance();
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
                    ((MessagingClient) registry.get(MessagingComponent.class)).fetch().addOnCompleteListener(new CompletionListener(11));
                    k_2.C().y();

                    // Create the tracker worker only once
                    Tracker tracker = Tracker.getInstance();
                    if (Tracker.worker == null) {
                        TrackerWorker trackerWorker;
                        synchronized (TrackerWorker.class) {
                            trackerWorker = new TrackerWorker(tracker);
                        }
                        Tracker.worker = trackerWorker;
                    }
                    // The tracker stays disabled unless the preference has been stored as true.
                    boolean trackerEnabled = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext())
                            .getBoolean(AppUtils.trackerEnabledKey, false);
                    Tracker.getInstance().enabled = trackerEnabled;

                    Analytics.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Analytics.getInstance().prepare(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Analytics.getInstance().request(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // When the session is not ready yet, an extra preload and event are issued on
                    // top of the load, prepare and request calls above.
                    if (!Session.getInstance().isReady()) {
                        Analytics.getInstance().preload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // First startup chain: StartupTask(7) is wrapped as a stream, passed through
                    // runOn with the background pool and then the main-thread scheduler, and given
                    // a step hook. Its results go to splashConsumer through a ResultHandler, and
                    // the mapped stream is then built and attached to a new StreamHolder.
                    SplashConsumer splashConsumer = new SplashConsumer(this, 7);
                    StartupTask firstTask = new StartupTask(7);
                    Stream firstStream = new CallableStream(firstTask);
                    Scheduler background = SchedulerPool.background;
                    ScheduledStream firstSubscribed = firstStream.runOn(background);
                    MainThreadScheduler mainScheduler = MainThread.scheduler();
                    ScheduledStream firstObserved = new ScheduledStream(firstSubscribed, mainScheduler, 0);
                    StreamStep firstStep = new StreamStep(24);
                    NoOpAction noOp = Actions.NO_OP;
                    HookedStream firstHooked = new HookedStream(firstObserved, noOp, firstStep);
                    ResultHandler firstHandler = new ResultHandler(splashConsumer, 12);
                    HookedStream firstHandled = new HookedStream(firstHooked, firstHandler, noOp);
                    ItemMapper firstMapper = new ItemMapper(8);
                    new StreamHolder(16).attach(new WrappedStream(firstHandled, firstMapper).build());

                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // The second chain is built the same way from StartupTask(6) with a different
                    // step, but delivers its results to a ResultSink rather than to this activity.
                    ResultSink resultSink = new ResultSink(11, false);
                    StartupTask secondTask = new StartupTask(6);
                    ScheduledStream secondSubscribed = new CallableStream(secondTask).runOn(background);
                    MainThreadScheduler secondMainScheduler = MainThread.scheduler();
                    ScheduledStream secondObserved = new ScheduledStream(secondSubscribed, secondMainScheduler, 0);
                    StreamStep secondStep = new StreamStep(21);
                    HookedStream secondHooked = new HookedStream(secondObserved, noOp, secondStep);
                    ResultHandler secondHandler = new ResultHandler(resultSink, 11);
                    HookedStream secondHandled = new HookedStream(secondHooked, secondHandler, noOp);
                    ItemMapper secondMapper = new ItemMapper(8);
                    BuiltStream secondBuilt = new WrappedStream(secondHandled, secondMapper).build();
                    new StreamHolder(16).attach(secondBuilt);

                    long end_time = System.currentTimeMillis();
                    NoOpAction.run();
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (end_time - start_time));
                    return;
                }
            }
        }
        // Reached only when one of the three views is missing; the exception message ends with
        // that view's resource name, for example the progress bar's name when the logo exists but
        // the progress bar does not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Picks the next screen: later runs always go to MainActivity, while first runs go to
     * TempActivity or MainActivity depending on config, the paused flag, the enabled check and the
     * time since install.
     */
    public final void decideNextScreen () {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        navigationStarted = true;

        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


        TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getBoolean(firstRunPrefKey, true));

        // Uses the same first-run preference and default as onCreate, so the route matches the
        // duration branch chosen there unless the preference changed in between.
        if (PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getBoolean(firstRunPrefKey, true)) {

            ConfigValues configValues = (ConfigValues) k_2.C().c;
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).concat(configValues.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))));

            // A config value of "0", or MyApplication.isPaused being true, sends a first run
            // straight to TempActivity.
            if (!configValues.getString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(String.valueOf(0)) && !MyApplication.isPaused) {

                // TempActivity is chosen only when all three hold: AppUtils.isEnabled() is false,
                // the package has not been updated since install (equal update and install times),
                // and the seconds since install do not exceed k_2.C().D() hours. For example, if
                // D() returns 24 the limit is 86400 seconds, so an install 10 hours old (36000
                // seconds) still qualifies.
                if (!AppUtils.isEnabled() && MyApplication.getPackageInfo2().lastUpdateTime == MyApplication.getPackageInfo2().firstInstallTime && !((System.currentTimeMillis() - MyApplication.getPackageInfo2().firstInstallTime) / 1000f > (k_2.C().D() * 3600L))) {

                    openTempActivity();

                    EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else {

                    // Any failed condition above leads here; the install times and the enabled
                    // flag are then logged.
                    openMainActivity();

                    TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + MyApplication.getPackageInfo2().lastUpdateTime);
                    TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + MyApplication.getPackageInfo2().firstInstallTime);
                    TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.isEnabled());

                    EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                openTempActivity();

                TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + MyApplication.isPaused);

                EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            openMainActivity();

            TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}));

            EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts MainActivity with the current intent's extras and finishes the splash, so Back does
     * not return to it.
     */
    public final void openMainActivity () {
        Intent intent = new Intent();
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity instance in the task
        // and removes the activities above it instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same as openMainActivity but targets TempActivity, with the same extras and flags.
     */
    public final void openTempActivity () {
        Intent intent = new Intent();
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, TempActivity.class);
        startActivity(intent);
        finish();
    }
}
