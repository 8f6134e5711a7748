// Shim: ktor Logging's response-after-encoding hook handler; hands on to the library's own, made once the builder it registers with is known.
package v6;

import kotlin.jvm.functions.Function3;

public final class t_2 implements Function3 {
    final boolean okHttpFormat;
    final io.ktor.client.plugins.logging.Logger logger;
    final java.util.ArrayList sanitizedHeaders;
    final k_2 level;
    public Object builder;

    public t_2(boolean okHttpFormat, io.ktor.client.plugins.logging.Logger logger, java.util.ArrayList sanitizedHeaders, k_2 level, L_2 option, Object continuation) {
        this.okHttpFormat = okHttpFormat;
        this.logger = logger;
        this.sanitizedHeaders = sanitizedHeaders;
        this.level = level;
    }

    @Override
    public Object invoke(Object context, Object response, Object continuation) {
        Function3 real = (Function3) L_2.closure("io.ktor.client.plugins.logging.LoggingKt$Logging$2$2", okHttpFormat, logger,
                sanitizedHeaders, level.real, builder, null);
        return real.invoke(context, response, continuation);
    }
}
