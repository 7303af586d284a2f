/*
 * Moves the playback service into the foreground with the media notification under its shared id,
 * typed as media playback, or takes it back out.
 */
package playback;

import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Moves the playback service in and out of the foreground.
 */
public class PlaybackController {
    private static final PlaybackController INSTANCE = new PlaybackController();

    public static PlaybackController getInstance() {
        return INSTANCE;
    }

    public void setForeground(Service service, boolean foreground) {
        if (foreground) {
            service.startForeground(MediaNotificationManager.NOTIFICATION_ID,
                    MediaNotificationManager.getInstance().build(service), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            // DETACH keeps the notification shown after leaving the foreground, but it is no
            // longer bound to the service.
            service.stopForeground(Service.STOP_FOREGROUND_DETACH);
        }
    }
}
