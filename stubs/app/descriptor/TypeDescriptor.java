// Shim: kotlinx.serialization.descriptors.SerialDescriptor under a readable alias.
package app.descriptor;

public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
