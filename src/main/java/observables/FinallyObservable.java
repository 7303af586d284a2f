package observables;

import base.Stream;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a chain: subscribe() starts it, and the action runs once it ends either way.
 */
public class FinallyObservable {
    private final Stream source;
    private final Action onEnd;

    public FinallyObservable(Stream source, Action onEnd) {
        this.source = source;
        this.onEnd = onEnd;
    }

    public Disposable subscribe() {
        // Failures were handled by the chain's own callbacks
        return source.observable.doFinally(onEnd).subscribe(value -> { }, error -> { });
    }
}
