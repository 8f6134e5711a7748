// Shim: ktor's io.ktor.util.date.Month under its obfuscated name.
package N6;

import io.ktor.util.date.Month;

public final class f {
    public static Month[] values() {
        return Month.values();
    }
}
