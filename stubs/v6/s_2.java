// Shim: ktor Logging's the send hook's handler: logs the request; hands on to the library's own.
package v6;

import kotlin.jvm.functions.Function3;

public final class s_2 implements Function3 {
    final Function3 real;

    public s_2(boolean okHttpFormat, io.ktor.client.plugins.logging.Logger logger, java.util.ArrayList filters, java.util.ArrayList sanitizedHeaders, k_2 level, t6.b_2 builder, L_2 option, Object continuation) {
        this.real = (Function3) L_2.closure("io.ktor.client.plugins.logging.LoggingKt$Logging$2$1", okHttpFormat, logger, filters, sanitizedHeaders, level.real, builder.real, null);
    }

    @Override
    public Object invoke(Object context, Object subject, Object continuation) {
        return real.invoke(context, subject, continuation);
    }
}
