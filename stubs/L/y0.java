// Shim: material3's Typography, its styles in declaration order (a = displayLarge ... o = labelSmall).
package L;

import androidx.compose.material3.Typography;
import M0.H_2;

public final class y0 {
    public final H_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public y0() {
        this(new Typography());
    }

    public y0(Typography t) {
        a = new H_2(t.getDisplayLarge());
        b = new H_2(t.getDisplayMedium());
        c = new H_2(t.getDisplaySmall());
        d = new H_2(t.getHeadlineLarge());
        e = new H_2(t.getHeadlineMedium());
        f = new H_2(t.getHeadlineSmall());
        g = new H_2(t.getTitleLarge());
        h = new H_2(t.getTitleMedium());
        i = new H_2(t.getTitleSmall());
        j = new H_2(t.getBodyLarge());
        k = new H_2(t.getBodyMedium());
        l = new H_2(t.getBodySmall());
        m = new H_2(t.getLabelLarge());
        n = new H_2(t.getLabelMedium());
        o = new H_2(t.getLabelSmall());
    }
}
