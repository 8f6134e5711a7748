// Shim: kotlinx.datetime.LocalDateTime's companion under its obfuscated name.
package Z8;

import kotlinx.datetime.LocalDateTime;

public final class u_2 {
    public static final LocalDateTime.Companion Companion = LocalDateTime.Companion;
}
