package j9;

/** Shim: kotlinx.serialization.UnknownFieldException under its obfuscated name. */
public final class j extends kotlinx.serialization.SerializationException {
    public j(int index) {
        super("An unknown field for index " + index);
    }
}
