// Shim: kotlin.random.Random's companion holders under the name the code calls.
package p7;

public final class e_2 {
    public static final d_2 x = new d_2();
    public static final a_2 y = new a_2();
}
