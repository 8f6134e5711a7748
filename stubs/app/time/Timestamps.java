// Shim: elapsed time since a monotonic reading (K8.n_2.a), in nanoseconds.
package app.time;

public final class Timestamps {
    public static long elapsedSince(long start) {
        return System.nanoTime() - start;
    }
}
