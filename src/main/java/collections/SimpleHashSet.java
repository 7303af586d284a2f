/*
 * A HashSet that only adds a constructor taking capacity and load factor.
 */
package collections;

import java.util.HashSet;

public class SimpleHashSet<E> extends HashSet<E> {

    public SimpleHashSet(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }
}
