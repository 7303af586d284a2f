/*
 * Turns incoming Firebase push messages into a single status-bar notification that opens
 * MainActivity. onMessageReceived first logs the sender, message type, notification and data, then
 * acts only when the message carries a notification payload and the application-wide
 * notificationsEnabled flag is set. It then builds a PendingIntent carrying two values copied from
 * the data map, fills a NotificationBuilder, and may start an image load. It lazily fills the
 * NotificationManager held by the NotificationHelper singleton, registers the push channel on
 * Android 8.0 and later, and posts under one fixed id.
 */
package com.tb.vanced.hook.service;

import display.DisplayUtils;

import codec.StringDecoder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import compat.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import messaging.NotificationPayload;

import utils.TextUtil;

import api.ChannelApi;

import channels.ChannelFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.R;
import com.tb.vanced.hook.ui.activity.MainActivity;

import java.util.Map;

import notification.NotificationHelper;
import notification.NotificationImageTarget;

import logging.TraceLogger;

public class MyFirebaseMessageService extends FirebaseMessagingService {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.bundle.getString("from"));
        TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.bundle.getString("from"));
        TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.bundle.getString("message_type"));

        TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.getNotification());
        // The data map is logged only when it has entries; an empty map skips this and moves on to
        // the notification check.
        if (remoteMessage.getData().size() > 0) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.getData());
            TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.getNotification().body);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.getNotification().body);
            NotificationHelper helper = NotificationHelper.getInstance();
            NotificationPayload notification = remoteMessage.getNotification();
            Map data = remoteMessage.getData();
            // When the flag is off, the message is still logged above but nothing is shown.
            if (MyApplication.notificationsEnabled) {
                Intent intent = new Intent(this, MainActivity.class);
                if (data != null) {
                    Bundle bundle = new Bundle();
                    String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A key missing from the data map makes get return null, so that extra is
                    // stored as null rather than skipped. The cast is needed because the map is
                    // raw.
                    bundle.putString(extraKey, (String) data.get(dataKey));
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    intent.putExtras(bundle);
                }
                // With SINGLE_TOP and CLEAR_TOP, an existing MainActivity is reused and any
                // activities above it are cleared, instead of a new instance being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The request code is always 1, so each push maps to the same PendingIntent, and
                // FLAG_UPDATE_CURRENT overwrites its extras with the newest message's values.
                PendingIntent activity = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.push_channel));
                builder.notification.icon = R.mipmap.ic_push_small;
                builder.contentTitle = NotificationBuilder.limitText(notification.title);
                builder.contentText = NotificationBuilder.limitText(notification.body);
                // Ongoing keeps the notification from being swiped away, while auto-cancel removes
                // it when the user taps it.
                builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                builder.showWhen = false;
                builder.silent = true;
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                builder.contentIntent = activity;
                Uri uri = null;
                String imageUrl = notification.imageUrl;
                // An image is requested only when a URL is present and its parsed form is
                // non-empty.
                if (imageUrl != null && !TextUtil.isEmpty(Uri.parse(imageUrl).toString())) {
                    RequestBuilder requestBuilder = Glide.with(this).asBitmap();
                    uri = Uri.parse(imageUrl);
                    RequestBuilder loaded = requestBuilder.load(uri);
                    // The bitmap is centre-cropped, then given corners of 2 dp converted to
                    // pixels. If loading fails, the error drawable is delivered instead.
                    RequestBuilder request = (RequestBuilder) loaded
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(2.0F))))
                            .error(R.mipmap.ic_push_error);
                    // Glide loads asynchronously, so the notify call below runs before the bitmap
                    // arrives. The target receives the same helper and builder.
                    request.into(new NotificationImageTarget(helper, builder));
                }
                // The manager is cached on the shared helper, so later messages reuse it.
                if (helper.notificationManager == null) {
                    helper.notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Notification channels exist only from API 26, so older devices post without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelApi.init();
                    NotificationChannel channel = ChannelFactory.create(getString(R.string.push_channel), NotificationHelper.class.getName());
                    helper.notificationManager.createNotificationChannel(channel);
                }
                // The id is fixed, so each new push replaces the previous notification rather than
                // adding another.
                helper.notificationManager.notify(NotificationHelper.PUSH_NOTIFICATION_ID, builder.build());
            }
        }


    }


    @Override
    public final void onNewToken(String token) {
        // Logs when Firebase issues a new registration token.
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
