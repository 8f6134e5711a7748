// Shim: Composer.Empty; p_2.L() maps the real marker to this one.
package O;

public final class k_2 extends f {
    public static final f a = new k_2();
}
