// Shim: kotlinx.serialization.internal.StringSerializer under a readable alias.
package builtins;

public final class UpdateStatus extends SerializerShim {
    public static final UpdateStatus INSTANCE = new UpdateStatus();

    private UpdateStatus() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
