// Shim: okhttp3.Interceptor.Chain under the name the code calls (d = exchange, null without a connection; e = request; b = proceed).
package V9;

import java.io.IOException;

public final class g_2 {
    private final okhttp3.Interceptor.Chain chain;
    public final U9.h d;
    public final F5.t_2 e;

    public g_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.d = chain.connection() == null ? null : new U9.h(chain.connection());
        this.e = new F5.t_2(chain.request());
    }

    public Q9.C_2 b(F5.t_2 request) throws IOException {
        return new Q9.C_2(chain.proceed(request.request));
    }
}
