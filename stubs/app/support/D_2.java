// Shim: kotlin.jvm.internal.TypeIntrinsics under its obfuscated name (a = asMutableCollection).
package app.support;

import java.util.Collection;
import kotlin.jvm.internal.TypeIntrinsics;

public final class D_2 {
    public static Collection a(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
