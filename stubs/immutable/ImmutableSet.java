// Shim: kotlinx.collections.immutable's ImmutableSet.
package immutable;

public interface ImmutableSet extends kotlinx.collections.immutable.ImmutableSet {
}
