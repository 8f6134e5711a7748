// Shim: kotlin.collections.AbstractSet (getSize, contains and iterator left to the subclass).
package collectionkit;

public abstract class AbstractSetBase extends kotlin.collections.AbstractSet {
}
