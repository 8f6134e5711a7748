// Shim: a nanosecond duration in whole milliseconds.
package app.time;

public final class Durations {
    public static long toMillis(long nanos) {
        return nanos / 1_000_000L;
    }
}
