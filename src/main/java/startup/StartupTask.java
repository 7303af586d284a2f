package startup;

import com.bumptech.glide.Glide;
import com.tb.vanced.hook.MyApplication;

import java.util.concurrent.Callable;

/**
 * Work of the splash screen done off the main thread, one case per index.
 */
public class StartupTask implements Callable<Object> {
    private final int index;

    public StartupTask(int index) {
        this.index = index;
    }

    @Override
    public Object call() {
        switch (index) {
            case 7:
                // The install and update times the next-screen rules read
                return MyApplication.getPackageInfo2();
            case 6:
                // The image loader, built before the first screen needs it
                return Glide.get(MyApplication.getAppContext());
            default:
                throw new IllegalStateException("No startup task " + index);
        }
    }
}
