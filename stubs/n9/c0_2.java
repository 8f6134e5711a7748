// Shim: kotlinx.serialization.internal.PluginExceptionsKt under its obfuscated name (e = createSimpleEnumSerializer, k = throwMissingFieldException).
package n9;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class c0_2 {
    /** createSimpleEnumSerializer(serialName, values) */
    public static kotlinx.serialization.KSerializer e(String serialName, Enum[] values) {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    public static void k(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
