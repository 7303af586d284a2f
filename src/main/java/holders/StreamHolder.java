package holders;

import collections.SimpleHashSet;

import reactive.Source;

/**
 * Holds the handles of running streams; attaching a built stream starts it.
 */
public class StreamHolder {
    private final SimpleHashSet<Object> handles;

    public StreamHolder(int capacity) {
        this.handles = new SimpleHashSet<>(capacity, 0.75F);
    }

    public void attach(Object handle) {
        if (handle instanceof Source) {
            // Failures were handled by the stream's own hooks
            handle = ((Source<?>) handle).observable.subscribe(value -> { }, error -> { });
        }
        handles.add(handle);
    }
}
