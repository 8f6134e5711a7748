// Shim: Compose graphics' Rgb color space (p = its EOTF).
package k0;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class q_2 extends c_2 {
    public final m_2 p;

    public q_2(Rgb space) {
        super(space);
        this.p = new m_2(space.getEotf());
    }
}
