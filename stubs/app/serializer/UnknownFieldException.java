// Shim: kotlinx.serialization.UnknownFieldException (final there, so a SerializationException) under a readable alias.
package app.serializer;

public final class UnknownFieldException extends kotlinx.serialization.SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
