// Shim: animation-core's InfiniteTransition, the owner of each running AnimatableValue.
package animation;

public final class G_2 {
}
