/*
 * Gives callers the single shared serializer instance for SocialLoginResult.
 */
package app.codec;

import kotlinx.serialization.KSerializer;

public final class SocialLoginResultCompanion {
    public final KSerializer serializer() {
        return SocialLoginResultSerializer.INSTANCE;
    }
}
