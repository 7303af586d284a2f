/*
 * Collects a notification's title, text, tap intent and large icon in public fields, and build()
 * turns them into a platform Notification on the given channel. The held notification object only
 * carries data: its icon becomes the small icon, and its flags are merged into each built result.
 * So flags set through setFlag before build() carry over to every later build.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds an android.app.Notification from its fields; notification carries the small icon and the
 * flags.
 */
public class NotificationBuilder {
    /**
     * 5 * 1024 gives a limit of 5120 characters.
     */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;
    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean showWhen = true;
    public boolean silent;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text cut to the length a notification shows. */
    public static CharSequence limitText(CharSequence text) {
        // Null passes through unchanged, and a 6000-character text comes back as its first 5120
        // characters.
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    public void setFlag(int flag, boolean on) {
        // Sets or clears only the bits of flag: flags 0b0010 with flag 0b0001 gives 0b0011 when on
        // and 0b0010 when off.
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setShowWhen(showWhen)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon);
        if (silent) {
            // Drops the default sound, vibration and lights, and alerts only if the notification
            // is not already showing.
            builder.setOnlyAlertOnce(true).setDefaults(0).setSound(null).setVibrate(null);
        }
        Notification built = builder.build();
        // The carrier's flags are ORed onto the builder's own, so setFlag can add bits but cannot
        // clear a bit that the builder set.
        built.flags |= notification.flags;
        return built;
    }
}
