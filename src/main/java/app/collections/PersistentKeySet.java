/*
 * Implements a read-only persistent set whose elements are the keys of a PersistentHashMap. Size
 * and membership are answered by the map, while iteration starts at root and walks the elements
 * with the map's help through PersistentSetIterator. Instances are never modified, and EMPTY pairs
 * the end-of-chain marker with the empty map.
 */
package app.collections;

import kotlin.collections.AbstractSet;

import hashmap.PersistentHashMap;

import kotlinx.collections.immutable.ImmutableSet;

import iterators.PersistentSetIterator;

import links.EndOfChain;

import java.util.Iterator;

public final class PersistentKeySet extends AbstractSet implements ImmutableSet {
    // Empty set: both ends point at the end-of-chain marker.
    public static final PersistentKeySet EMPTY = new PersistentKeySet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, PersistentHashMap.EMPTY);

    public final Object root;
    public final Object tail;
    public final PersistentHashMap map;

    public PersistentKeySet(Object root, Object tail, PersistentHashMap map) {
        this.root = root;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(root, map);
    }
}
