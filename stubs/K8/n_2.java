// Shim: kotlin.time's monotonic clock reading (nanoseconds) under the name the code calls.
package K8;

public final class n_2 {
    public static long a() {
        return System.nanoTime();
    }
}
