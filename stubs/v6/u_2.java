// Shim: ktor Logging's the response hook's handler; hands on to the library's own.
package v6;

import kotlin.jvm.functions.Function3;

public final class u_2 implements Function3 {
    final Function3 real;

    public u_2(boolean okHttpFormat, k_2 level, java.util.ArrayList sanitizedHeaders, Object continuation) {
        this.real = (Function3) L_2.closure("io.ktor.client.plugins.logging.LoggingKt$Logging$2$3", okHttpFormat, level.real, sanitizedHeaders, null);
    }

    @Override
    public Object invoke(Object context, Object subject, Object continuation) {
        return real.invoke(context, subject, continuation);
    }
}
