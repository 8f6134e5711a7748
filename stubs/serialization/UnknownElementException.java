// Shim: kotlinx.serialization.UnknownFieldException under the name the code calls.
package serialization;

public class UnknownElementException extends j9.j {
    public UnknownElementException(int index) {
        super(index);
    }
}
