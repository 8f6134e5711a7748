// Shim: activity-compose's LocalActivityResultRegistryOwner; nothing provides it here, so the owner comes from the context.
package d;

public final class l_2 {
    public static final O.Z0_2 a = new O.Z0_2(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null));
}
