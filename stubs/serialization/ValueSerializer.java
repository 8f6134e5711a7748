// Shim: kotlinx.serialization.KSerializer under the name the code calls.
package serialization;

public interface ValueSerializer extends kotlinx.serialization.KSerializer {
}
