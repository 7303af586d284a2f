package social;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's set-up, which cannot run here: it takes the client token and
 * logs its initialization.
 */
public class FacebookConfig {
    public static String clientToken;

    public static void initialize(Context context) {
        Log.i("FacebookConfig", "initialized for " + context.getPackageName() + " with token \"" + clientToken + "\"");
    }
}
