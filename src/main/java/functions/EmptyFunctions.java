/*
 * Points to Actions.NO_OP, so both names refer to one instance.
 */
package functions;


public class EmptyFunctions {
    public static final NoOpAction EMPTY_ACTION = Actions.NO_OP;
}
