/*
 * Maps animation progress through a table of evenly spaced sample values, returning exactly 0 and
 * 1 at or past the ends.
 */
package ui.animation;

import android.view.animation.Interpolator;

import mathutil.ValueUtils;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // Example with 5 values: step is 0.25, and input 0.6 picks index 2 with fraction 0.4
        // toward index 3. The min keeps index + 1 inside the table.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float start = this.values[index];
        // Interpolate linearly between the two neighbouring table entries.
        return ValueUtils.interpolate(this.values[index + 1], start, (input - (index * step)) / step, start);
    }
}
