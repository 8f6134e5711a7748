// Shim: foundation's overscroll file class; a is the marker R8 left where its class initialises.
package x;

public final class u_2 {
    public static final int a = 0;

    private u_2() {
    }
}
