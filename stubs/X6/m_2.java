// Shim: kotlin.collections.ArraysKt members under the name the code calls.
package X6;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    /** joinToString$default(ByteArray, separator, transform) */
    public static String g0(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
