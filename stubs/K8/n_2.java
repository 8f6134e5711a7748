// Shim: kotlin.time's monotonic time source under its obfuscated name (a = read, in nanoseconds).
package K8;

public final class n_2 {
    public static long a() {
        return System.nanoTime();
    }
}
