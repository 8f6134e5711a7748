// Shim: R8-outlined float step (a linear interpolation) under the name the code calls.
package mathutil;

public final class ValueUtils {
    private ValueUtils() {
    }

    /** (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
