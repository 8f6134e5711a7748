// Shim: kotlin's EmptyList under the name the code calls.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ImmutableEmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
