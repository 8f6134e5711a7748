// Shim: ResponseObserver's AfterReceiveHook handler; hands on to ktor's own, the filter seeing each call as an l6.f.
package w6;

import io.ktor.client.call.HttpClientCall;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class h implements Function3 {
    final Function3 real;

    public h(animation.ConverterFunction filter, t6.b_2 builder, Function2 handler, Object continuation) {
        Function1 realFilter = filter == null ? null : call -> filter.x(new l6.f((HttpClientCall) call));
        this.real = (Function3) v6.L_2.closure("io.ktor.client.plugins.observer.ResponseObserverKt$ResponseObserver$2$1", realFilter,
                builder.real, handler, null);
    }

    @Override
    public Object invoke(Object context, Object response, Object continuation) {
        return real.invoke(context, response, continuation);
    }
}
