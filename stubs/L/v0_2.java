// Shim: the TopAppBarDefaults instance.
package L;

public final class v0_2 {
    public static final B.Z_2 a = new B.Z_2();
}
