/*
 * Passes a stream's result unchanged to the wrapped consumer for indexes 11 and 12. Any other
 * index throws IllegalStateException on the first result.
 */
package results;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a startup stream's result to its consumer, one case per index.
 */
public class ResultHandler implements Consumer<Object> {
    private final Consumer<Object> consumer;
    private final int index;

    public ResultHandler(Consumer<Object> consumer, int index) {
        this.consumer = consumer;
        this.index = index;
    }

    @Override
    public void accept(Object result) throws Throwable {
        switch (index) {
            case 12:
            case 11:
                // Exceptions from the consumer pass straight through, since accept declares
                // Throwable.
                consumer.accept(result);
                break;
            default:
                throw new IllegalStateException("No result handler " + index);
        }
    }
}
