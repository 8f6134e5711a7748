// Shim: ktor's HttpClientCall (d = response).
package l6;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;

public final class f {
    public final HttpClientCall real;

    public f(HttpClientCall real) {
        this.real = real;
    }

    public final HttpResponse d() {
        return real.getResponse();
    }
}
