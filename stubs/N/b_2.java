// Shim: material3's color tokens the top bar's default colors read (as ColorScheme getters).
package N;

public final class b_2 {
    public static final b_2 a = new b_2("getSurface");
    public static final b_2 b = new b_2("getOnSurface");
    public static final b_2 c = new b_2("getSurfaceContainer");
    public static final b_2 d = new b_2("getOnSurfaceVariant");
    public static final b_2 e = new b_2("getOnSurface");
    public static final b_2 f = new b_2("getOnSurfaceVariant");
    public final String getter;

    private b_2(String getter) {
        this.getter = getter;
    }
}
