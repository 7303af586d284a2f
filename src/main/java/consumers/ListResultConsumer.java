package consumers;

import adapters.ListAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import logging.ErrorLogger;

/**
 * Result consumers of the list chains, one case per index.
 */
public final class ListResultConsumer implements Consumer<Object> {
    private final int index;
    private final ListAdapter adapter;
    private final ErrorLogger errorLogger;

    public ListResultConsumer(int index, ListAdapter adapter, ErrorLogger errorLogger) {
        this.index = index;
        this.adapter = adapter;
        this.errorLogger = errorLogger;
    }

    @Override
    public void accept(Object result) {
        switch (index) {
            case 13:
                // The loaded list goes to the adapter; an empty one is reported
                List<?> items = (List<?>) result;
                if (items.isEmpty()) {
                    errorLogger.report("list is empty", null);
                }
                adapter.submitList(items);
                break;
            default:
                throw new IllegalStateException("No result consumer " + index);
        }
    }
}
