// Shim: kotlinx.serialization.descriptors.SerialDescriptor under a readable alias.
package descriptors;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
