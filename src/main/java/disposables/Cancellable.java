package disposables;

/**
 * A started chain's handle.
 */
public interface Cancellable {
    void cancel();
}
