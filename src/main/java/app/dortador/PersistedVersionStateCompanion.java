package app.dortador;

import j9.a_2;

/**
 * Exposes the single PersistedVersionStateSerializer instance through serializer().
 */
public final class PersistedVersionStateCompanion {
    public final a_2 serializer() {
        return PersistedVersionStateSerializer.INSTANCE;
    }
}
