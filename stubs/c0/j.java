// Shim: the empty Modifier (Modifier.Companion).
package c0;

public final class j extends m_2 {
    public static final j a = new j();

    private j() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
