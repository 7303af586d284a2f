/*
 * Logs a startup task's failure as a warning with its stack trace: index 24 for the package-info
 * task, 21 for the image-loader task. The error is not rethrown.
 */
package steps;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error steps of the startup streams, one case per index.
 */
public class StreamStep implements Consumer<Throwable> {
    private final int index;

    public StreamStep(int index) {
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        switch (index) {
            case 24:
                Log.w("mixtube", "package info task failed", error);
                break;
            case 21:
                Log.w("mixtube", "image loader task failed", error);
                break;
            // Other indexes throw when an error arrives, replacing the original error.
            default:
                throw new IllegalStateException("No step " + index);
        }
    }
}
