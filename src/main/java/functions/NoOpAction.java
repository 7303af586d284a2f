package functions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The no-op hook of the reactive chains.
 */
public final class NoOpAction implements Consumer<Object> {

    @Override
    public void accept(Object value) {
    }

    /** No work: the startup needs nothing more here. */
    public static void run() {
    }
}
