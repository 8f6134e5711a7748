// Shim: kotlinx.serialization.UnknownFieldException under the name the code calls.
package app.serializer;

public class UnknownFieldException extends j9.j {
    public UnknownFieldException(int index) {
        super(index);
    }
}
