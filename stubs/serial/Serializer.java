// Shim: kotlinx.serialization.KSerializer under the name the code calls.
package serial;

public interface Serializer extends kotlinx.serialization.KSerializer {
}
