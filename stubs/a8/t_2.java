// Shim: kotlin.metadata.KmEffectType under its obfuscated name (values only).
package a8;

public final class t_2 {
    public static kotlin.metadata.KmEffectType[] values() {
        return kotlin.metadata.KmEffectType.values();
    }
}
