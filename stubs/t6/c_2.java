// Shim: ktor's ClientPluginImpl (y = config factory, A = key, z = body; m = install).
package t6;

import io.ktor.client.HttpClient;

public final class c_2 {
    public final l7.a_2 y;
    public final K6.a_2 A;
    public final l7.k_2 z;

    public c_2(K6.a_2 key, l7.a_2 createConfiguration, l7.k_2 body) {
        this.A = key;
        this.y = createConfiguration;
        this.z = body;
    }

    public final void m(d_2 instance, HttpClient client) {
        instance.install(client);
    }
}
