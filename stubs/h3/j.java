// Shim: Compose UI's materializeModifier.
package h3;

public final class j {
    public static c0.m_2 y(O.p_2 composer, c0.m_2 modifier) {
        return new c0.m_2(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.c, modifier.real));
    }
}
