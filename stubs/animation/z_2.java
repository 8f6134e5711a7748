// Shim: animation-core's FloatAnimationSpec (b = velocity, c = duration, d = end velocity, e = value); the real interface's members hand on to them.
package animation;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface z_2 extends FloatAnimationSpec {
    float b(long playTime, float initialValue, float targetValue, float initialVelocity);

    long c(float initialValue, float targetValue, float initialVelocity);

    /**
     * Implementers must give d, whereas FloatAnimationSpec defaults the end velocity to the
     * velocity at its duration.
     */
    float d(float initialValue, float targetValue, float initialVelocity);

    float e(long playTime, float initialValue, float targetValue, float initialVelocity);

    @Override
    default float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        return e(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    default float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        return b(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    default long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return c(initialValue, targetValue, initialVelocity);
    }

    @Override
    default float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return d(initialValue, targetValue, initialVelocity);
    }
}
