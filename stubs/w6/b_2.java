// Shim: ktor's ResponseObserver hook (x = AfterReceiveHook).
package w6;

import io.ktor.client.plugins.api.ClientHook;

public final class b_2 {
    public static final b_2 x = new b_2(v6.L_2.hook("io.ktor.client.plugins.observer.AfterReceiveHook"));
    public final ClientHook real;

    public b_2(ClientHook real) {
        this.real = real;
    }
}
