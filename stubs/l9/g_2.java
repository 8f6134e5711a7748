// Shim: kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name.
package l9;

public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
