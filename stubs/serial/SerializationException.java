// Shim: kotlinx.serialization.UnknownFieldException (final there, so a SerializationException) (a SerializationException) under a readable alias.
package serial;

public final class SerializationException extends kotlinx.serialization.SerializationException {
    public SerializationException(int index) {
        super("An unknown field for index " + index);
    }
}
