// Shim: ui-text's ParagraphStyle (a = textAlign, b = textDirection, c = lineHeight, d = textIndent, e = platformStyle,
// f = lineHeightStyle, g = lineBreak, h = hyphens, i = textMotion).
package M0;

public final class p_2 {
    public int a;
    public int b;
    public long c;
    public Object d;
    public Object e;
    public W0.i_2 f;
    public int g;
    public int h;
    public W0.s_2 i;
}
