// Shim: ktor Logging's the receive hook's handler; hands on to the library's own.
package v6;

import kotlin.jvm.functions.Function3;

public final class v_2 implements Function3 {
    final Function3 real;

    public v_2(boolean okHttpFormat, k_2 level, Object continuation) {
        this.real = (Function3) L_2.closure("io.ktor.client.plugins.logging.LoggingKt$Logging$2$4", okHttpFormat, level.real, null);
    }

    @Override
    public Object invoke(Object context, Object subject, Object continuation) {
        return real.invoke(context, subject, continuation);
    }
}
