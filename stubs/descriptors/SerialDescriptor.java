// Shim: kotlinx.serialization.descriptors.SerialDescriptor under the name the code calls.
package descriptors;

public interface SerialDescriptor extends l9.g_2 {
}
