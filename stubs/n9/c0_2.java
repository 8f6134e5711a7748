// Shim: kotlinx.serialization.internal.PluginExceptionsKt (throwMissingFieldException) under its obfuscated name.
package n9;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class c0_2 {
    public static void k(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
