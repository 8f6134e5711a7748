// Shim: ktor Logging's LoggingConfig (a = filters, b = sanitized headers, c = logger, d = format, e = level, f = its last option).
package v6;

import io.ktor.client.plugins.logging.LogLevel;
import java.util.ArrayList;

public final class o_2 {
    public ArrayList a = new ArrayList();
    public ArrayList b = new ArrayList();
    public io.ktor.client.plugins.logging.Logger c;
    public p_2 d = p_2.Default;
    public k_2 e = new k_2(LogLevel.HEADERS);
    public L_2 f;
}
