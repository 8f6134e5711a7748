// Shim: ktor's ClientPluginBuilder (a = the client, b = the plugin config, a(hook, handler) = on).
package t6;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.api.ClientHook;
import io.ktor.client.plugins.api.ClientPluginBuilder;

public final class b_2 {
    public final ClientPluginBuilder real;
    public final HttpClient a;
    public final Object b;

    public b_2(ClientPluginBuilder real) {
        this.real = real;
        this.a = real.getClient();
        this.b = real.getPluginConfig();
    }

    public final void a(Object hook, Object handler) {
        if (handler instanceof v6.t_2) {
            ((v6.t_2) handler).builder = real;
        }
        ClientHook realHook = hook instanceof v6.L_2 ? ((v6.L_2) hook).real : ((w6.b_2) hook).real;
        real.on(realHook, handler);
    }
}
