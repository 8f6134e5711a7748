// Shim: kotlinx.serialization.KSerializer under the name the code calls.
package app.serializer;

public interface ValueSerializer extends kotlinx.serialization.KSerializer {
}
