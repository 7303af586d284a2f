/*
 * Creates one helper on the first getInstance() call, using the application context, and keeps the
 * system NotificationManager for posting. getInstance is synchronized, so concurrent first calls
 * still create only one instance.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;

import com.tb.vanced.hook.MyApplication;

/**
 * Posts the app's push notifications; holds its NotificationManager from its creation.
 */
public class NotificationHelper {
    /**
     * Every push notification uses id 5, so each post replaces the one before it.
     */
    public static final int PUSH_NOTIFICATION_ID = 5;
    private static NotificationHelper instance;
    public NotificationManager notificationManager;

    private NotificationHelper(Context context) {
        notificationManager = context.getSystemService(NotificationManager.class);
    }

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper(MyApplication.getAppContext());
        }
        return instance;
    }
}
