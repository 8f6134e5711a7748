// Shim: kotlinx.serialization's primitive-array descriptor type under its obfuscated name.
package n9;

public interface g0_2 extends l9.g_2 {
}
