/*
 * Starts LocalService under Robolectric with a two-card queue playing the second card. It then
 * checks the service's receiver registration, foreground notification, broadcast control and
 * teardown. setUp expects the NullPointerException from create and keeps the service object, whose
 * receiver and foreground notification are already in place. Tests that keep the service running
 * release the shared PlayerManager singleton at the end; the teardown test destroys the service
 * instead.
 */
package com.tb.vanced.hook.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;

import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.ui.temp.PlayerActivityTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import player.AudioFocusListener;
import player.PlayerManager;
import playback.MediaNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalServiceTest {
    private final PlayerManager manager = PlayerManager.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<LocalService> controller;
    private LocalService service;

    @Before
    public void setUp() {
        // The helper is cleared before play, and destroyCleansUp later reads the helper that play
        // sets up again.
        manager.audioFocusHelper = null;
        List<CardData> cards = Arrays.asList(PlayerActivityTest.video("a"), PlayerActivityTest.video("b"));
        manager.play(cards.get(1), cards);
        controller = Robolectric.buildService(LocalService.class);
        // The alarm service's name is a hidden string, so onCreate ends at the alarm line
        assertThrows(NullPointerException.class, controller::create);
        service = controller.get();
    }

    /**
     * Matches by receiver identity, so only the service's own receiver counts.
     */
    private boolean registered() {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(wrapper -> wrapper.broadcastReceiver == service.receiver);
    }

    @Test
    public void createRegistersAndGoesForegroundWithTheCurrentCard() {
        assertTrue(registered());
        // The foreground notification's title comes from the current card, Song b.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Song b", notification.extras.getString(Notification.EXTRA_TITLE));
        assertSame(service, MediaNotificationManager.getInstance().service);
        // Pausing through the manager reposts the notification under its id, with its second
        // action now titled Play.
        manager.togglePlay();
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(MediaNotificationManager.NOTIFICATION_ID);
        assertEquals("Play", shown.actions[1].title.toString());
        manager.release();
    }

    @Test
    public void broadcastOfTheServiceActionRunsThePlayerControl() {
        assertTrue(manager.playing);
        // The broadcast of the service's action reaches its receiver once the looper idles, and
        // playback stops.
        app.sendBroadcast(new Intent(LocalService.broadcastActionA));
        ShadowLooper.idleMainLooper();
        assertFalse(manager.playing);
        manager.release();
    }

    @Test
    public void destroyCleansUp() {
        // Captured before destroy, because destroy clears the player; the same listener must be
        // the one that gives up audio focus.
        AudioFocusListener focusListener = manager.audioFocusHelper.focusListener;
        controller.destroy();
        assertFalse(registered());
        assertFalse(manager.playing);
        assertNull(manager.player);
        assertSame(focusListener, shadowOf(app.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
    }
}
