// Shim: ktor's ClientPluginImpl (y = config factory, A = key, z = body; m = install).
package t6;

import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    public final Function0 y;
    public final K6.a_2 A;
    public final l7.k_2 z;

    public c_2(K6.a_2 key, Function0 createConfiguration, l7.k_2 body) {
        this.A = key;
        this.y = createConfiguration;
        this.z = body;
    }

    public final void m(d_2 instance, HttpClient client) {
        instance.install(client);
    }
}
