// Shim: kotlinx.datetime's FormatterStructure under its obfuscated name; a() prints the fields through the real format.
package d9;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.format.DateTimeFormat;

public final class c_2 {
    private final DateTimeFormat<LocalDateTime> format;

    public c_2(DateTimeFormat<LocalDateTime> format) {
        this.format = format;
    }

    public void a(a9.u_2 fields, StringBuilder sb, boolean minusNotRequired) {
        a9.t_2 date = fields.a;
        a9.v_2 time = fields.b;
        sb.append(format.format(new LocalDateTime(date.a.a, date.a.b, date.b, time.a, time.d, time.e, time.f_2)));
    }
}
