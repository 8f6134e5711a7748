// Shim: OkHttp's checkDuration for a millisecond timeout under the name the code calls.
package timing;

public final class Durations {
    public static int checkMillis(long millis) {
        if (millis < 0L || millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout out of range: " + millis);
        return (int) millis;
    }
}
