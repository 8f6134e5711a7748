// The code's small one-argument lambdas, chosen by kind (kind 20: one IPv6 group of two bytes as hex text).
package app.errortext;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedLambda extends Lambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        List group = (List) value;
        return Integer.toHexString((((Number) group.get(0)).intValue() << 8) | ((Number) group.get(1)).intValue());
    }
}
