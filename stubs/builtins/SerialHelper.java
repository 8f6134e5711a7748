// Shim: kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException under the name the code calls.
package builtins;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialHelper {
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        n9.c0_2.k(seen, goldenMask, descriptor);
    }
}
