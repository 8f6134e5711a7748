// Stand-in: the logging library's initialisation marker, read before the sinks load.
package r9;

public final class d_2 {
    public static final int a = 1;
}
