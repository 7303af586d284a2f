package messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for the push-messaging client, which cannot reach its service here: the token fetch
 * completes with a token made on this device.
 */
public class MessagingClient extends MessagingComponent {
    private String token;

    public synchronized Task<String> fetch() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }
}
