// Shim: kotlin.metadata.KmEffectInvocationKind under its obfuscated name (values only).
package a8;

public final class y_2 {
    public static kotlin.metadata.KmEffectInvocationKind[] values() {
        return kotlin.metadata.KmEffectInvocationKind.values();
    }
}
