package startup;

import android.content.Context;
import android.util.Log;

/**
 * First step of the app's start-up, before the SDKs are initialized.
 */
public class StartupInitializer {

    public static void init(Context context) {
        Log.i("mixtube", "startup init " + context.getPackageName());
    }
}
