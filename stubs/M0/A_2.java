// Shim: ui-text's SpanStyle (a = foreground style, b = fontSize, c = fontWeight, d = fontStyle, e = fontSynthesis,
// g = fontFeatureSettings, h = letterSpacing, i = baselineShift, j = textGeometricTransform, k = localeList,
// l = background, m = textDecoration, n = shadow); the sub-styles are the real ones.
package M0;

public final class A_2 {
    public Foreground a;
    public long b;
    public Object c;
    public Object d;
    public Object e;
    public String g;
    public long h;
    public Object i;
    public Object j;
    public S0.b_2 k;
    public long l;
    public Object m;
    public Object n;

    /** ui-text's TextForegroundStyle (b = color). */
    public static final class Foreground {
        public final long color;

        public Foreground(long color) {
            this.color = color;
        }

        public final long b() {
            return color;
        }
    }
}
