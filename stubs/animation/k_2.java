// Shim: animation-core's AnimationSpec (a = vectorize(converter)).
package animation;

public interface k_2 {
    FiniteAnimationSpec a(LambdaPair converter);
}
