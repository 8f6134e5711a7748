// Shim: animation-core's DurationBasedAnimationSpec (a = vectorize(converter)).
package animation;

public interface v_2 extends k_2 {
    @Override
    F0_2 a(LambdaPair converter);
}
