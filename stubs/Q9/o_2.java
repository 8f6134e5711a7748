// Shim: okhttp3.EventListener under the name the code calls, each callback handed on with its shimmed arguments.
package Q9;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import okhttp3.Call;

public abstract class o_2 extends okhttp3.EventListener {
    public void f(U9.o_2 call, String host, List list) {}
    public void d(U9.o_2 call, InetSocketAddress address, Proxy proxy) {}
    public void j(U9.o_2 call) {}
    public void i(U9.o_2 call, q_2 handshake) {}
    public void c(U9.o_2 call, InetSocketAddress address, Proxy proxy, IOException e) {}
    public void b(U9.o_2 call, InetSocketAddress address, Proxy proxy, y_2 protocol) {}
    public void e(U9.o_2 call, U9.p_2 connection) {}
    public void g(U9.o_2 call, F5.t_2 request) {}
    public void h(U9.o_2 call, C_2 response) {}
    public void a(U9.o_2 call, IOException e) {}

    /**
     * Each callback wraps the call in a new U9.o_2, so two events of one call give different
     * objects; compare their call fields.
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> list) { f(new U9.o_2(call), domainName, list); }
    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) { d(new U9.o_2(call), address, proxy); }
    @Override
    public void secureConnectStart(Call call) { j(new U9.o_2(call)); }
    @Override
    public void secureConnectEnd(Call call, okhttp3.Handshake handshake) { i(new U9.o_2(call), handshake == null ? null : new q_2(handshake)); }
    /**
     * The protocol okhttp passes here is dropped; c never sees it.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, okhttp3.Protocol protocol, IOException e) { c(new U9.o_2(call), address, proxy, e); }
    @Override
    public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, okhttp3.Protocol protocol) { b(new U9.o_2(call), address, proxy, protocol == null ? null : new y_2(protocol)); }
    @Override
    public void connectionAcquired(Call call, okhttp3.Connection connection) { e(new U9.o_2(call), new U9.p_2(connection)); }
    @Override
    public void requestHeadersEnd(Call call, okhttp3.Request request) { g(new U9.o_2(call), new F5.t_2(request)); }
    @Override
    public void responseHeadersEnd(Call call, okhttp3.Response response) { h(new U9.o_2(call), new C_2(response)); }
    @Override
    public void callFailed(Call call, IOException e) { a(new U9.o_2(call), e); }
}
