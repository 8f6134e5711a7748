// Shim: kotlinx.serialization.UnknownFieldException under its obfuscated name.
package j9;

public final class j extends kotlinx.serialization.SerializationException {
    public j(int index) {
        super("An unknown field for index " + index);
    }
}
