// Shim: kotlin.ranges.RangesKt under its obfuscated name (R = until, r = coerceIn); J stands in for Firebase
// messaging's analytics log, which logs nothing here.
package h3;

import kotlin.ranges.RangesKt;

public final class m_2 {
    public static r7.g_2 R(int start, int end) {
        return end <= Integer.MIN_VALUE ? r7.g_2.A : new r7.g_2(start, end - 1, 1);
    }

    public static long r(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static void J(String event, android.os.Bundle analyticsData) {
    }
}
