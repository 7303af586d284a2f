package stream;

import base.Stream;

import io.reactivex.rxjava3.functions.Function;

/**
 * The last step of a startup stream: its values mapped, ready to build.
 */
public class WrappedStream {
    private final Stream source;
    private final Function<Object, Object> mapper;

    public WrappedStream(Stream source, Function<Object, Object> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public BuiltStream build() {
        return new BuiltStream(source.observable.map(mapper));
    }
}
