package l9;

/** Shim: kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name. */
public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
