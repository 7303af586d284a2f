/*
 * Builds the playback notification from PlayerManager's current card and playing state, and
 * reposts it under id 7 through the registered service. Each button wraps a broadcast
 * PendingIntent for one of LocalService's actions, limited to this app's package, and
 * ControlReceiver turns those broadcasts back into player calls. update() does nothing until
 * register() has been called. build() also works on its own, as PlaybackController uses it for
 * startForeground.
 */
package playback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.tb.vanced.hook.R;
import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.service.LocalService;

import player.PlayerManager;

/**
 * The playback service's media notification: the current card, with play/pause, previous and
 * next buttons that send the service's actions.
 */
public class MediaNotificationManager {
    public static final int NOTIFICATION_ID = 7;
    private static final String CHANNEL_ID = "playback";
    private static final MediaNotificationManager INSTANCE = new MediaNotificationManager();
    public Service service;

    public static MediaNotificationManager getInstance() {
        return INSTANCE;
    }

    public void register(Service service) {
        this.service = service;
    }

    private static Notification.Action action(Context context, int title, String action, int code) {
        // setPackage keeps the broadcast inside this app, and FLAG_IMMUTABLE stops the intent from
        // being filled in or changed by whoever fires it.
        PendingIntent intent = PendingIntent.getBroadcast(context, code, new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
        // No icon is given, so the action is shown by its title.
        return new Notification.Action.Builder(null, context.getString(title), intent).build();
    }

    public Notification build(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel is created on every build, and creating a channel that already exists does
        // not reset its importance or the user's settings.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW));
        PlayerManager player = PlayerManager.getInstance();
        // With no current card, the title and text are empty strings.
        CardData card = player.currentCard;
        // The small icon, the middle button's label and the ongoing flag all follow playing. While
        // playing, the pause icon and label show and the notification cannot be swiped away.
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(player.playing ? R.drawable.vanced_ic_icon_pause : R.drawable.vanced_ic_icon_play)
                .setContentTitle(card == null ? "" : card.getTitle())
                .setContentText(card == null ? "" : card.getDescription())
                .setOngoing(player.playing)
                .addAction(action(context, R.string.playback_previous, LocalService.broadcastActionC, 3))
                .addAction(action(context, player.playing ? R.string.playback_pause : R.string.playback_play, LocalService.broadcastActionA, 1))
                .addAction(action(context, R.string.playback_next, LocalService.broadcastActionB, 2))
                .build();
    }

    /** Shows the notification again for the player's state. */
    public void update() {
        if (service != null) {
            // This uses the same id as startForeground, so it replaces the foreground notification
            // in place.
            service.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, build(service));
        }
    }
}
