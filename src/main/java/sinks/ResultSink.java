package sinks;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * End of a startup stream whose result only needs to be seen, one case per index.
 */
public class ResultSink implements Consumer<Object> {
    private final int index;

    /** keepResult: whether the sink keeps the value; none of its cases does. */
    public ResultSink(int index, boolean keepResult) {
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 11:
                Logger.log("mixtube", "startup ready: " + value.getClass().getSimpleName());
                break;
            default:
                throw new IllegalStateException("No sink " + index);
        }
    }
}
