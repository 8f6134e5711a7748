// Shim: kotlinx.collections.immutable's EndOfChain marker.
package links;

public final class EndOfChain {
    public static final Object INSTANCE = kotlinx.collections.immutable.internal.EndOfChain.INSTANCE;

    private EndOfChain() {
    }
}
