package n9;

/** Shim: kotlinx.serialization's throwMissingFieldException under an obfuscated name. */
public final class c0_2 {
    private c0_2() {
    }

    public static void k(int seen, int goldenMask, l9.g_2 descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
