// Shim: kotlin-reflect's DescriptorUtilsKt (resolve.descriptorUtil) under its obfuscated name; a_3 is read only to load it.
package m8;

public final class d_2 {
    public static int a_3;
}
