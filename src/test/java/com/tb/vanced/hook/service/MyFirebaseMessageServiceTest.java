/*
 * Delivers push messages to MyFirebaseMessageService as intent extras and inspects what
 * NotificationHelper's manager shows under notification id 5. A message with a title posts a
 * News-channel notification whose tap opens MainActivity with the message's extra. An image URL on
 * the mock API server becomes the large icon, and a failing one still leaves the text
 * notification. Data-only messages, and any message while notifications are off, post nothing.
 * setUp starts the server and clears earlier notifications; tearDown turns notifications back on.
 */
package com.tb.vanced.hook.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import api.ApiConstants;
import api.ApiServer;

import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.MyApplicationTest;
import com.tb.vanced.hook.ui.activity.MainActivity;

import notification.NotificationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessageServiceTest {
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // Cast to the framework NotificationManager so Robolectric's shadow can read what was
        // posted.
        manager = (NotificationManager) NotificationHelper.getInstance().notificationManager;
        manager.cancelAll();
    }

    @After
    public void tearDown() {
        MyApplication.notificationsEnabled = true;
    }

    private static Bundle message(String title, String image) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("", "video42");
        if (title != null) {
            // The gcm.notification keys make this a notification message; without a title the
            // bundle is data-only.
            bundle.putString("gcm.notification.title", title);
            bundle.putString("gcm.notification.body", "Body of " + title);
        }
        if (image != null) {
            // Image URLs point at the mock API server, so the download succeeds or fails locally.
            bundle.putString("gcm.notification.image", ApiConstants.BASE_URL + image);
        }
        return bundle;
    }

    private static void deliver(Bundle message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessageService.class).putExtras(message);
        // Every delivery builds a fresh service and runs onStartCommand with start id 1, carrying
        // the bundle as the message.
        Robolectric.buildService(MyFirebaseMessageService.class, intent).create().startCommand(0, 1);
    }

    private Notification posted() {
        // Null when nothing was posted under id 5.
        return shadowOf(manager).getNotification(5);
    }

    @Test
    public void notificationMessagePostsTheNotification() {
        deliver(message("Hello", null));
        Notification notification = posted();
        assertEquals("News", notification.getChannelId());
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body of Hello", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(0x7f100067, notification.getSmallIcon().getResId());
        // The auto-cancel flag makes a tap dismiss the notification.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("video42", open.getStringExtra(""));
    }

    @Test
    public void imageBecomesTheLargeIconUnlessItFails() throws InterruptedException {
        deliver(message("Picture", "cover.png"));
        // The image arrives later than the text, so the test polls until the posted notification
        // has a large icon.
        MyApplicationTest.waitFor(() -> posted().getLargeIcon() != null);

        manager.cancelAll();
        // A missing image logs a failure, yet the text notification still stands, with its title
        // and no large icon.
        deliver(message("Broken", "missing.png"));
        MyApplicationTest.waitFor(() -> ShadowLog.getLogsForTag("mixtube").stream()
                .anyMatch(item -> item.msg.contains("image failed")));
        assertEquals("Broken", posted().extras.getString(Notification.EXTRA_TITLE));
        assertNull(posted().getLargeIcon());
    }

    @Test
    public void dataOnlyOrDisabledPostsNothingAndNewTokenLogs() {
        // Neither a data-only message nor a titled one sent while notifications are off posts
        // anything.
        deliver(message(null, null));
        assertNull(posted());
        MyApplication.notificationsEnabled = false;
        deliver(message("Hello", null));
        assertNull(posted());

        // onNewToken only has to add at least one line under that log tag.
        int logged = ShadowLog.getLogsForTag("").size();
        Robolectric.buildService(MyFirebaseMessageService.class).create().get().onNewToken("token-1");
        assertTrue(ShadowLog.getLogsForTag("").size() > logged);
    }
}
