/*
 * Holds a float animation between an initial and a target value. The constructor seeds a state
 * object with the initial value and builds an animation from the spec, a converter and both
 * endpoints. getValue reads that state object.
 */
package animation;

import androidx.compose.runtime.State;

import animation.G_2;
import animation.d_2;
import animation.m0_2;

public final class AnimatableValue implements State {

    public final O.g0_2 valueState;
    public final G_2 transition;

    public Float initialValue;

    public Float targetValue;
    public boolean isSettled;
    public long lastFrameTimeNanos;
    public boolean isRunning;
    public m0_2 animation;

    public AnimatableValue(G_2 transition, Float initialValue, Float targetValue, AnimationSpecProvider animationSpec) {
        LambdaPair twoWayConverter = d_2.j;

        this.transition = transition;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        // Seeded with initialValue, so getValue returns it until something writes a new value into
        // this state.
        this.valueState = O.q_2.u(initialValue);
        this.animation = new m0_2(animationSpec, twoWayConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

}
