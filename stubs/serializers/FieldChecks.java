// Shim: kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException under the name the code calls.
package serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FieldChecks {
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        n9.c0_2.k(seen, goldenMask, descriptor);
    }
}
