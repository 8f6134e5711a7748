// Shim: kotlin.ranges.IntProgression under its obfuscated name (x = first, y = last, z = step).
package r7;

import java.util.Iterator;

/**
 * Identity equals here; IntProgression compares first, last and step.
 */
public class e_2 implements Iterable<Integer> {
    public final int x;
    public final int y;
    public final int z;

    public e_2(int start, int endInclusive, int step) {
        this.x = start;
        this.y = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.z = step;
    }

    public boolean isEmpty() {
        return z > 0 ? x > y : x < y;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new f(x, y, z);
    }

    @Override
    public String toString() {
        return z > 0 ? x + ".." + y + " step " + z : x + " downTo " + y + " step " + -z;
    }
}
