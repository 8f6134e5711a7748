// Shim: kotlinx.datetime.format.LocalDateTimeFormat under its obfuscated name.
package a9;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.DateTimeFormat;

public final class C_2 {
    public final DateTimeFormat<LocalDateTime> format;

    public C_2(DateTimeFormat<LocalDateTime> format) {
        this.format = format;
    }
}
