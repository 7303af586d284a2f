/*
 * Holds one shared no-op consumer for reuse.
 */
package functions;


public class Actions {
    public static final NoOpAction NO_OP = new NoOpAction();
}
