// Shim: ui-text's TextLinkStyles (a = style, b = focused, c = hovered, d = pressed).
package M0;

public final class F_2 {
    public A_2 a;
    public A_2 b;
    public A_2 c;
    public A_2 d;
}
