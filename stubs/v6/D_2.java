// Shim: ktor Logging's response observer handler; hands on to the library's own.
package v6;

import kotlin.jvm.functions.Function2;

public final class D_2 extends c7.i_2 implements Function2 {
    final Function2 real;

    public D_2(k_2 level, a7.e_2 continuation) {
        super(2, continuation);
        this.real = (Function2) L_2.closure("io.ktor.client.plugins.logging.LoggingKt$Logging$2$responseObserver$1$2", level.real, null);
    }

    @Override
    public Object invoke(Object response, Object continuation) {
        return real.invoke(response, continuation);
    }

    /**
     * This invokeSuspend only returns its argument, unlike the library's lambda, which runs the
     * handler body there; the work goes through invoke.
     */
    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
