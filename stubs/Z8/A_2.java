// Shim: kotlinx-datetime's TimeZone of a java.time ZoneId (ZoneId.toKotlinTimeZone()).
package Z8;

public final class A_2 {
    private A_2() {
    }

    public static kotlinx.datetime.TimeZone b(java.time.ZoneId zoneId) {
        return kotlinx.datetime.ConvertersKt.toKotlinTimeZone(zoneId);
    }
}
