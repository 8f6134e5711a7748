// Shim: kotlinx-datetime's Instant.toLocalDateTime(timeZone), for the stdlib's kotlin.time.Instant.
package F0;

public final class c_2 {
    private c_2() {
    }

    public static kotlinx.datetime.LocalDateTime t(kotlin.time.Instant instant, kotlinx.datetime.TimeZone timeZone) {
        kotlinx.datetime.Instant moment = kotlinx.datetime.Instant.Companion.fromEpochSeconds(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        return kotlinx.datetime.TimeZoneKt.toLocalDateTime(moment, timeZone);
    }
}
