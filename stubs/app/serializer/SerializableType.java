// Shim: kotlinx.serialization's @Serializable under a readable alias.
package app.serializer;

public @interface SerializableType {
}
