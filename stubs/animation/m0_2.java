// Shim: animation-core's TargetBasedAnimation: the spec vectorized for the converter, between two values.
package animation;

/**
 * Unlike TargetBasedAnimation, this stub works out no duration or end velocity.
 */
public final class m0_2 {
    public final FiniteAnimationSpec a;
    public final LambdaPair b;
    public final Object c;
    public final Object d;
    public final q_2 e;
    public final q_2 f;
    public final q_2 g;

    public m0_2(k_2 spec, LambdaPair converter, Object initialValue, Object targetValue, q_2 initialVelocity) {
        this.a = spec.a(converter);
        this.b = converter;
        this.c = initialValue;
        this.d = targetValue;
        this.f = (q_2) converter.first.invoke(initialValue);
        this.g = (q_2) converter.first.invoke(targetValue);
        this.e = initialVelocity;
    }
}
