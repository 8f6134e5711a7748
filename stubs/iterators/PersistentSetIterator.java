// Shim: kotlinx.collections.immutable's PersistentOrderedSetIterator, walking the links from root through the map.
package iterators;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

public final class PersistentSetIterator extends PersistentOrderedSetIterator {
    public PersistentSetIterator(Object root, hashmap.PersistentHashMap map) {
        super(root, map.real);
    }
}
