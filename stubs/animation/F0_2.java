// Shim: animation-core's VectorizedFiniteAnimationSpec.
package animation;

public interface F0_2 extends FiniteAnimationSpec {
    @Override
    default boolean isFinite() {
        return true;
    }
}
