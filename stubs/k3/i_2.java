// Shim: the cached ArrowForward icon (a).
package k3;

public final class i_2 {
    public static p0.g_2 a;
}
