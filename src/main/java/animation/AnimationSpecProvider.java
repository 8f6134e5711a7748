/*
 * Produces a finite animation spec by asking the wrapped spring for a spec built with the given
 * converter, then pairing it with a fixed nanosecond offset in G0_2. Equality and hashing both use
 * only the spring and the offset, so equal providers hash alike.
 */
package animation;

import animation.G0_2;
import animation.Q_2;
import animation.k_2;
import animation.v_2;

public final class AnimationSpecProvider implements k_2 {

    public final v_2 spring;
    public final long offsetNanos;


    public AnimationSpecProvider(v_2 spring, long offsetNanos) {
        this.spring = spring;
        this.offsetNanos = offsetNanos;
    }

    @Override
    public final FiniteAnimationSpec a(LambdaPair twoWayConverterImpl) {
        return new G0_2(this.spring.a(twoWayConverterImpl), this.offsetNanos);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnimationSpecProvider)) {
            return false;
        }
        AnimationSpecProvider other = (AnimationSpecProvider) obj;
        if (!other.spring.equals(this.spring)) {
            return false;
        }
        return other.offsetNanos == this.offsetNanos;
    }

    @Override
    public final int hashCode() {
        int springHash = this.spring.hashCode();
        // The Q_2.Restart term is a constant, so the hash still varies only with spring and
        // offset, consistent with equals.
        return Long.hashCode(this.offsetNanos) + ((Q_2.Restart.hashCode() + (springHash * 31)) * 31);
    }

}
