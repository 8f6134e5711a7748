// Shim: ktor's ClientPluginInstance (key, config, body); install hands on to the real one, which runs the body on a builder.
package t6;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;

public final class d_2 {
    public final K6.a_2 key;
    public final Object config;
    public final l7.k_2 body;

    public d_2(K6.a_2 key, Object config, l7.k_2 body) {
        this.key = key;
        this.config = config;
        this.body = body;
    }

    public final void install(HttpClient client) {
        new ClientPluginInstance(key.real, config, builder -> {
            body.x(new b_2((ClientPluginBuilder) builder));
            return kotlin.Unit.INSTANCE;
        }).install(client);
    }
}
