// Shim: ktor's DoubleReceivePlugin functions (b = HttpResponse.isSaved).
package s6;

import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.statement.HttpResponse;

public final class n_2 {
    private n_2() {
    }

    public static boolean b(HttpResponse response) {
        return DoubleReceivePluginKt.isSaved(response);
    }
}
