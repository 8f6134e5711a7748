// Shim: ktor's ResponseObserver plugin under the real plugin's key; its body is ConverterFunction kind 12.
package w6;

import io.ktor.client.plugins.observer.ResponseObserverKt;

public final class i_2 {
    public static final t6.c_2 a = new t6.c_2(new K6.a_2(ResponseObserverKt.getResponseObserver().getKey()), d_2::new,
            new animation.ConverterFunction(12));

    private i_2() {
    }
}
