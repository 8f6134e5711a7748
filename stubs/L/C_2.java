// Shim: material3's Icon(imageVector, contentDescription, modifier, tint).
package L;

public final class C_2 {
    public static void b(p0.g_2 icon, String contentDescription, c0.m_2 modifier, long tint, O.p_2 composer, int changed, int defaults) {
        // The caller's defaults mask is ignored: only a null modifier or a zero tint selects the
        // library default.
        O.Jvm.call(androidx.compose.material3.IconKt.class, "Icon", 7, icon.vector, contentDescription, c0.m_2.real(modifier), tint, composer.c, 0,
                (modifier == null ? 1 << 2 : 0) | (tint == 0L ? 1 << 3 : 0));
        composer.sync();
    }
}
