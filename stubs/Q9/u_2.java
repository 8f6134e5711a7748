// Shim: okhttp3.Interceptor under the name the code calls (a = intercept).
package Q9;

import java.io.IOException;

public interface u_2 extends okhttp3.Interceptor {
    C_2 a(V9.g_2 chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new V9.g_2(chain)).response;
    }
}
