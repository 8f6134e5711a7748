// Shim: kotlin.metadata.KmVersionRequirementLevel under its obfuscated name (values only).
package a8;

public final class f0_2 {
    public static kotlin.metadata.KmVersionRequirementLevel[] values() {
        return kotlin.metadata.KmVersionRequirementLevel.values();
    }
}
