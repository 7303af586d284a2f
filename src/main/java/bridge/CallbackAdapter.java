/*
 * Error consumer that, for index 28, reports the throwable to the ErrorLogger with the message
 * "list load failed"; any other index throws IllegalStateException when an error arrives.
 */
package bridge;

import io.reactivex.rxjava3.functions.Consumer;

import logging.ErrorLogger;

/**
 * Hands a chain's failure to a logger, one case per index.
 */
public class CallbackAdapter implements Consumer<Throwable> {
    private final ErrorLogger errorLogger;
    private final int index;

    public CallbackAdapter(ErrorLogger errorLogger, int index) {
        this.errorLogger = errorLogger;
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        switch (index) {
            case 28:
                errorLogger.report("list load failed", error);
                break;
            default:
                throw new IllegalStateException("No callback adapter " + index);
        }
    }
}
