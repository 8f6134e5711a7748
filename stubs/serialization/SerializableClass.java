// Shim: kotlinx.serialization's @Serializable under a readable alias.
package serialization;

public @interface SerializableClass {
}
