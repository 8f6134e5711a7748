// Shim: activity-compose's launcher key factory (kind 7): a random UUID string.
package cb;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return java.util.UUID.randomUUID().toString();
    }
}
