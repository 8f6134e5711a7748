/*
 * Hands the single TiktokEntrySerializer.INSTANCE to callers as TiktokEntry's serializer.
 */
package app.attribution.model;

public final class TiktokEntryCompanion {
    public final j9.a_2 serializer() {
        return TiktokEntrySerializer.INSTANCE;
    }
}
