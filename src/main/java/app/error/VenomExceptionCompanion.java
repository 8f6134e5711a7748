/*
 * Exposes the shared VenomExceptionSerializer instance as the serializer for VenomException.
 */
package app.error;

public final class VenomExceptionCompanion {
    public final j9.a_2 serializer() {
        return VenomExceptionSerializer.INSTANCE;
    }
}
