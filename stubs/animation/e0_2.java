// Shim: animation-core's SpringSimulation (a = final position, b = natural frequency, c = damping ratio); a(...) hands on to the real one.
package animation;

import androidx.compose.animation.core.SpringSimulation;

public final class e0_2 {
    public float a;
    public double b;
    public float c;

    /** updateValues: the packed motion, value in the high 32 bits and velocity in the low. */
    public long a(float lastDisplacement, float lastVelocity, long timeElapsedMillis) {
        SpringSimulation spring = new SpringSimulation(a);
        spring.setDampingRatio(c);
        spring.setStiffness((float) (b * b));
        try {
            return (Long) SpringSimulation.class.getMethod("updateValues-IJZedt4$animation_core_release", float.class, float.class, long.class)
                    .invoke(spring, lastDisplacement, lastVelocity, timeElapsedMillis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
