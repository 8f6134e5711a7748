// Shim: kotlin-reflect's DFS.Neighbors under its obfuscated name (b = getNeighbors).
package F8;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

public interface a_2 extends DFS.Neighbors {
    Iterable b(Object node);

    @Override
    default Iterable getNeighbors(Object node) {
        return b(node);
    }
}
