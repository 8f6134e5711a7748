// Shim: kotlinx.serialization.UnknownFieldException (final there, so a SerializationException) under a readable alias.
package serialization;

public final class UnknownElementException extends kotlinx.serialization.SerializationException {
    public UnknownElementException(int index) {
        super("An unknown field for index " + index);
    }
}
