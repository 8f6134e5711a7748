// Shim: kotlin.metadata.KmVariance under its obfuscated name (values only).
package a8;

public final class Y_2 {
    public static kotlin.metadata.KmVariance[] values() {
        return kotlin.metadata.KmVariance.values();
    }
}
