// Shim: kotlinx.serialization.descriptors.SerialDescriptor under a readable alias.
package descriptors;

public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
