// Shim: kotlinx.serialization's @Serializable under a readable alias.
package serial;

public @interface Serializable {
}
