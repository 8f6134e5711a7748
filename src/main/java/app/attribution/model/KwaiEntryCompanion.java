/*
 * Hands the single KwaiEntrySerializer.INSTANCE to callers as KwaiEntry's serializer.
 */
package app.attribution.model;

public final class KwaiEntryCompanion {
    public final j9.a_2 serializer() {
        return KwaiEntrySerializer.INSTANCE;
    }
}
