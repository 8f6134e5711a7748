// Shim: kotlinx.serialization.KSerializer under a readable alias.
package serial;

public interface Serializer extends kotlinx.serialization.KSerializer {
}
