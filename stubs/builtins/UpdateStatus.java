// Shim: kotlinx.serialization's built-in String serializer under the name the code calls.
package builtins;

public final class UpdateStatus extends n9.q0_2 {
    public static final UpdateStatus INSTANCE = new UpdateStatus();
}
