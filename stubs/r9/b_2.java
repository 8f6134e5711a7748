// Stand-in: the logging library's global minimum level.
package r9;

public final class b_2 {
    public static t9.a_2 a = t9.a_2.INFO;
}
