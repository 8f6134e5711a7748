// Shim: kotlin.DeprecationLevel under its obfuscated name (values only).
package W6;

public final class d_2 {
    public static kotlin.DeprecationLevel[] values() {
        return kotlin.DeprecationLevel.values();
    }
}
