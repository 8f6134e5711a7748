// Shim: kotlin.metadata.MemberKind under its obfuscated name (values only).
package a8;

public final class s_2 {
    public static kotlin.metadata.MemberKind[] values() {
        return kotlin.metadata.MemberKind.values();
    }
}
