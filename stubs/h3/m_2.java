// Shim: kotlin.ranges.RangesKt members under an obfuscated name.
package h3;

public final class m_2 {
    /** from until to */
    public static r7.e_2 R(int from, int to) {
        return new r7.e_2(from, to - 1);
    }
}
