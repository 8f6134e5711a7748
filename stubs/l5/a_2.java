// Stand-in: Firebase analytics' set of blocked origins.
package l5;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set<String> b = new HashSet<>();
}
