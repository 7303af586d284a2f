package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import messaging.NotificationPayload;

/**
 * Stand-in for Firebase's push message: made from the Bundle the messaging service delivers.
 * Keys under "gcm.notification." form the notification payload; "from", "message_type" and the
 * other "gcm."/"google." keys are the transport's; the rest is the message's data.
 */
public class RemoteMessage {
    private static final String NOTIFICATION = "gcm.notification.";
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.startsWith("gcm.") && !key.startsWith("google.") && !key.equals("from") && !key.equals("message_type")) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    /** The notification payload, or null for a data-only message. */
    public NotificationPayload getNotification() {
        String title = bundle.getString(NOTIFICATION + "title");
        String body = bundle.getString(NOTIFICATION + "body");
        if (title == null && body == null) {
            return null;
        }
        return new NotificationPayload(title, body, bundle.getString(NOTIFICATION + "image"));
    }
}
