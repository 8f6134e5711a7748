// Shim: androidx.compose.animation.AnimatedContentScope under its obfuscated name.
package u;

import androidx.compose.animation.AnimatedContentScope;

public final class k_2 {
    public final AnimatedContentScope scope;

    public k_2(AnimatedContentScope scope) {
        this.scope = scope;
    }
}
