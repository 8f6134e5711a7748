// Shim: kotlinx.serialization.descriptors.SerialDescriptor under the name the code calls.
package app.descriptor;

public interface TypeDescriptor extends l9.g_2 {
}
