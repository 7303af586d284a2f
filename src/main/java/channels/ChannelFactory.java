/*
 * Makes a default-importance notification channel from an id and a name; the caller registers it.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class ChannelFactory {

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
