// Shim: animation-core's InfiniteTransition, the owner of each running AnimatableValue (b = refreshChildNeeded).
package animation;

public final class G_2 {
    public final O.g0_2 b = O.q_2.u(Boolean.FALSE);
}
