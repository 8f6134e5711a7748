// Shim: kotlinx.serialization.UnknownFieldException under its obfuscated name (that class is final).
package j9;

import kotlinx.serialization.SerializationException;

public class j extends SerializationException {
    public j(int index) {
        super(new kotlinx.serialization.UnknownFieldException(index).getMessage());
    }
}
