/*
 * Describes an animation over q_2 values by its duration and by its value and velocity at a play
 * time. The default end value evaluates the value at the full duration.
 */
package animation;

import animation.q_2;

public interface FiniteAnimationSpec {
    default q_2 computeEndValue(q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {

        return valueAtTime(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    q_2 valueAtTime(long playTime, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    boolean isFinite();

    long durationNanos(q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 velocityAtTime(long playTime, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);
}
