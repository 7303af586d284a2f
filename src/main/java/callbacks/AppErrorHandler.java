package callbacks;

import android.util.Log;

import com.tb.vanced.hook.MyApplication;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs the errors that no stream could deliver, instead of letting them end the process.
 */
public class AppErrorHandler implements Consumer<Throwable> {
    private final MyApplication application;

    public AppErrorHandler(MyApplication application) {
        this.application = application;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("mixtube", "undelivered error in " + application.getPackageName(), error);
    }
}
