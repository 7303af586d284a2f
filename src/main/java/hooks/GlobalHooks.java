package hooks;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Process-wide hooks: errorHandler receives the errors that no stream could deliver.
 */
public class GlobalHooks {
    public static Consumer<Throwable> errorHandler;

    static {
        RxJavaPlugins.setErrorHandler(error -> {
            if (errorHandler != null) {
                errorHandler.accept(error);
            }
        });
    }
}
