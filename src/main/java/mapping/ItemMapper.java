package mapping;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers of the startup streams, one case per index.
 */
public class ItemMapper implements Function<Object, Object> {
    private final int index;

    public ItemMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 8:
                // The result goes on as it is
                return value;
            default:
                throw new IllegalStateException("No mapper " + index);
        }
    }
}
