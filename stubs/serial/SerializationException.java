// Shim: kotlinx.serialization.UnknownFieldException under the name the code calls.
package serial;

public class SerializationException extends j9.j {
    public SerializationException(int index) {
        super(index);
    }
}
