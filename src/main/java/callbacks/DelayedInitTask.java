package callbacks;

import android.util.Log;

import com.tb.vanced.hook.MyApplication;

/**
 * The start-up work left for after the first screen: marks the application initialized.
 */
public class DelayedInitTask implements Runnable {
    private final MyApplication application;

    public DelayedInitTask(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        MyApplication.isInitialized = true;
        Log.i("mixtube", "delayed init done for " + application.getPackageName());
    }
}
