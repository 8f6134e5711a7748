// Shim: Compose graphics' Color constants (d = Black), as packed longs.
package j0;

public final class q_2 {
    public static final long d = x_2.c(0xFF000000L);
}
