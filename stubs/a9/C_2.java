// Shim: kotlinx.datetime.format.LocalDateTimeFormat under its obfuscated name (a = its cached structure, whose b prints).
package a9;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.DateTimeFormat;

public final class C_2 {
    public final DateTimeFormat<LocalDateTime> format;
    public final c9.b_2 a;

    public C_2(DateTimeFormat<LocalDateTime> format) {
        this.format = format;
        this.a = new c9.b_2(new d9.c_2(format));
    }
}
