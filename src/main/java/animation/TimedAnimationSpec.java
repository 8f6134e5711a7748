/*
 * Describes an animation whose length is fixed in milliseconds. Its duration adds the delay and
 * converts to nanoseconds, so a 300 ms duration with a 50 ms delay gives 350,000,000 ns.
 */
package animation;

import animation.F0_2;
import animation.q_2;

public interface TimedAnimationSpec extends F0_2 {
    int getDelayMillis();

    int getDurationMillis();

    @Override
    default long durationNanos(q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        int delayMillis = getDelayMillis();
        return (getDurationMillis() + delayMillis) * 1000000L;
    }
}
