// Shim: kotlin.collections.EmptyMap under its obfuscated name (x = the instance).
package X6;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class u_2 extends AbstractMap {
    public static final u_2 x = new u_2();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
