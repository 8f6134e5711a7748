// Stand-in: the single-row top app bar's default override, which material3 1.3.1 lacks; nothing here reads it.
package L;

public final class s_2 {
    public static final s_2 a = new s_2();
}
