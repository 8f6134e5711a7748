// Shim: Compose's Modifier; wraps the real modifier chain.
package c0;

import androidx.compose.ui.Modifier;

public class m_2 {
    public final Modifier real;

    public m_2(Modifier real) {
        this.real = real;
    }

    /** then(other). */
    public final m_2 c(m_2 other) {
        return new m_2(real.then(other.real));
    }

    public static Modifier real(Object modifier) {
        return modifier == null ? Modifier.Companion : ((m_2) modifier).real;
    }
}
