/*
 * Runs as an Android service that keeps playback controls alive while it exists. On creation it
 * registers one ControlReceiver for twelve broadcast actions and attaches its PlayerStateListener
 * to the PlayerManager singleton. It also goes foreground if a player already exists, registers
 * with MediaNotificationManager, and schedules a daily repeating alarm whose broadcast reaches the
 * same receiver. On destruction it unregisters the receiver, removes the listener, stops and
 * releases the player, and abandons audio focus when a focus listener is held.
 */
package com.tb.vanced.hook.service;

import playback.PlayerStateListener;

import codec.StringDecoder;

import audio.AudioFocusHelper;

import compat.ReceiverRegistry;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;

import java.util.Calendar;

import playback.MediaNotificationManager;

import playback.ControlReceiver;
import playback.PlaybackController;

import player.AudioFocusListener;

import player.PlayerManager;

import logging.LogUtil;

public class LocalService extends Service {

    /**
     * These action strings are computed once in the static block below and reused by the
     * IntentFilter in onCreate.
     */
    public static final String broadcastActionA;
    public static final String broadcastActionB;

    public static final String broadcastActionC;
    public static final String broadcastActionD;

    public static final String broadcastActionE;
    public static final String broadcastActionF;

    public static final String broadcastActionG;

    public static final String broadcastActionH;

    /**
     * Used both as the action of the alarm Intent and as an action in the filter, so the daily
     * broadcast reaches receiver.
     */
    public static final String dailyAlarmAction;

    static {
        broadcastActionA = StringDecoder.decode(new byte[]{}, new byte[]{});
        broadcastActionB = StringDecoder.decode(new byte[]{},
                new byte[]{});
        broadcastActionC = StringDecoder.decode(new byte[]{},
                new byte[]{});
        broadcastActionD = StringDecoder.decode(new byte[]{}, new byte[]{});
        broadcastActionE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        broadcastActionF = StringDecoder.decode(new byte[]{},
                new byte[]{});
        broadcastActionG = StringDecoder.decode(new byte[]{},
                new byte[]{});
        broadcastActionH = StringDecoder.decode(new byte[]{},
                new byte[]{});
        dailyAlarmAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The same instance is added in onCreate and removed in onDestroy, which lets removeListener
     * find it.
     */
    public final PlayerStateListener serviceListener = new PlayerStateListener(this, 0);
    /**
     * Null until onCreate runs; onDestroy checks it before unregistering.
     */
    public ControlReceiver receiver;
    public AlarmManager alarmManager;

    @Override
    public final IBinder onBind(Intent intent) {
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Returning null refuses binding, so clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.receiver = new ControlReceiver(this, 1);
        var intentFilter = new IntentFilter();
        intentFilter.addAction(broadcastActionA);
        intentFilter.addAction(broadcastActionB);
        intentFilter.addAction(broadcastActionE);
        intentFilter.addAction(broadcastActionC);
        intentFilter.addAction(broadcastActionD);
        intentFilter.addAction(broadcastActionF);
        intentFilter.addAction(broadcastActionG);
        intentFilter.addAction(broadcastActionH);
        intentFilter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intentFilter.addAction(dailyAlarmAction);
        // Exported, so broadcasts with these actions sent from outside the app also reach
        // receiver.
        ReceiverRegistry.registerReceiver(this, receiver, intentFilter, Context.RECEIVER_EXPORTED);
        PlayerManager.getInstance().addListener(serviceListener);
        // Goes foreground here only when a player already exists at creation time.
        if (PlayerManager.getInstance().player != null) {
            PlaybackController.getInstance().setForeground(this, true);
        }
        MediaNotificationManager.getInstance().register(this);

        // The service name is computed at runtime and the result is cast to AlarmManager, so the
        // name must resolve to the alarm service or the cast throws.
        this.alarmManager = (AlarmManager) getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        var intent = new Intent(dailyAlarmAction);

        // Repeat once a day, starting at 10:00 today
        var calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 10); // 设置小时为上午10点
        calendar.set(Calendar.MINUTE, 0);          // 设置分钟为0
        calendar.set(Calendar.SECOND, 0);          // 设置秒为0
        calendar.set(Calendar.MILLISECOND, 0);     // 设置毫秒为0
        // If 10:00 has already passed today, the first trigger lies in the past and fires at once,
        // then every 24 hours. RTC does not wake a sleeping device. The same request code 15 and
        // Intent match on every onCreate, so this call replaces the earlier alarm rather than
        // adding another.
        this.alarmManager.setRepeating(AlarmManager.RTC
                , calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(this, 15, intent, PendingIntent.FLAG_IMMUTABLE));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Guards against a receiver that was never created.
        if (this.receiver != null) {
            this.unregisterReceiver(receiver);
        }
        PlayerManager.getInstance().removeListener(serviceListener);
        // Stops playback before release frees the player's resources.
        PlayerManager.getInstance().stop();
        PlayerManager.getInstance().release();
        // Abandoning focus is tried only when both the helper and its listener exist; the log
        // records whether the system answered AUDIOFOCUS_REQUEST_GRANTED.
        if (PlayerManager.getInstance().audioFocusHelper != null) {
            AudioFocusHelper audioFocus = PlayerManager.getInstance().audioFocusHelper;
            AudioFocusListener focusListener = audioFocus.focusListener;
            if (focusListener != null) {
                boolean release = AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioFocus.audioManager.abandonAudioFocus(focusListener);
                LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + release);
            }
        }

    }

    @Override
    public final boolean onUnbind(Intent intent) {
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only logs and defers to Service, whose default result does not ask for onRebind.
        return super.onUnbind(intent);
    }
}
