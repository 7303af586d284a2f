package listener;

/**
 * Listener of application-wide events.
 */
public interface AppListener {
}
