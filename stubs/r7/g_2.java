// Shim: kotlin.ranges.IntRange under its obfuscated name (A = the empty range); the last
// constructor argument is the step of the merged constructor, always 1.
package r7;

public final class g_2 extends e_2 {
    public static final g_2 A = new g_2(1, 0, 1);

    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, 1);
    }

    @Override
    public String toString() {
        return x + ".." + y;
    }
}
