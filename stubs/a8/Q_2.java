// Shim: kotlin.metadata.Modality under its obfuscated name (values only).
package a8;

public final class Q_2 {
    public static kotlin.metadata.Modality[] values() {
        return kotlin.metadata.Modality.values();
    }
}
