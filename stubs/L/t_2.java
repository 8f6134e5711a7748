// Stand-in: the two-row top app bar's default override, which material3 1.3.1 lacks; nothing here reads it.
package L;

public final class t_2 {
    public static final t_2 a = new t_2();
}
