// Shim: ktor's io.ktor.util.date.WeekDay under its obfuscated name.
package N6;

import io.ktor.util.date.WeekDay;

public final class g_2 {
    public static WeekDay[] values() {
        return WeekDay.values();
    }
}
