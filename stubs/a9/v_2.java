// Shim: kotlinx.datetime's IncompleteLocalTime under its obfuscated name (hour, hour of am/pm, am/pm, minute, second, nanosecond).
package a9;

import kotlinx.datetime.format.AmPmMarker;

public final class v_2 {
    public Integer a;
    public Integer b;
    public AmPmMarker c;
    public Integer d;
    public Integer e;
    public Integer f_2;
}
