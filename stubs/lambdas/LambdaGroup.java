// The code's small one-argument lambdas, chosen by kind (kind 19: one byte as two lowercase hex digits).
package lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LambdaGroup extends Lambda implements Function1 {
    public final int kind;

    public LambdaGroup(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Number) value).intValue() & 0xff);
    }
}
