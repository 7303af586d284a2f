package messaging;

/**
 * Stand-in for the notification part of a push message (see RemoteMessage).
 */
public class NotificationPayload {
    public final String title;
    public final String body;
    public final String imageUrl;

    public NotificationPayload(String title, String body, String imageUrl) {
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "NotificationPayload{" + title + ", " + body + ", " + imageUrl + "}";
    }
}
