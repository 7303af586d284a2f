package notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import compat.NotificationBuilder;

/**
 * Puts a push notification's loaded image in as its large icon and posts it again; a failed load
 * leaves the notification as it is.
 */
public class NotificationImageTarget extends CustomTarget<Bitmap> {
    private final NotificationHelper helper;
    private final NotificationBuilder builder;

    public NotificationImageTarget(NotificationHelper helper, NotificationBuilder builder) {
        this.helper = helper;
        this.builder = builder;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        builder.largeIcon = bitmap;
        helper.notificationManager.notify(NotificationHelper.PUSH_NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Log.w("mixtube", "push notification image failed to load");
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
