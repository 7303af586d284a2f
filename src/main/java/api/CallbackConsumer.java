/*
 * Consumer that, for index 0, casts its callback to AdIdCallback and the value to String and
 * passes it to onAdId; these casts throw if the types differ, and any other index throws
 * IllegalStateException.
 */
package api;

import callbacks.AdIdCallback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a stream's value to a callback, one case per index.
 */
public class CallbackConsumer implements Consumer<Object> {
    private final Object callback;
    private final int index;

    public CallbackConsumer(Object callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 0:
                ((AdIdCallback) callback).onAdId((String) value);
                break;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
