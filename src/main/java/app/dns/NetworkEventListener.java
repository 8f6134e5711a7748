/*
 * Turns each callback it overrides into a named log event sent to a MultiplexDelegate, each tagged
 * with one fixed CallScope. Two pieces of state tie the callbacks together. The reused flag is
 * raised when connect_end is logged and consumed when connection_acquired is logged. lastHost
 * holds the address text of the most recent acquired connection.
 */
package app.dns;

import app.core.MultiplexDelegate;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkEventListener extends Q9.o_2 {

	public final MultiplexDelegate logger;
	/**
	 * Set by e to the acquired connection's host address text; starts null.
	 */
	public final AtomicReference<String> lastHost;
	/**
	 * True only between a connect_end and the next connection_acquired.
	 */
	public final AtomicBoolean reused;
	public final CallScope trace;

	public NetworkEventListener(MultiplexDelegate logger, CallScope trace) {
		super();
		Intrinsics.checkNotNullParameter(logger, "logger");
		Intrinsics.checkNotNullParameter(trace, "trace");
		this.logger = logger;
		this.trace = trace;
		this.lastHost = new AtomicReference();
		this.reused = new AtomicBoolean(false);
	}

	@Override
	public final void f(U9.o_2 call, String host, List inetAddresses) {
		// The list is presized to the input's size, or 10 when the input is not a Collection.
		// Addresses keep the input order and are logged as numeric text.
		ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(inetAddresses, 10));
		Iterator it = inetAddresses.iterator();
		while (it.hasNext()) {
			addresses.add(((InetAddress) it.next()).getHostAddress());
		}
		Pair pair = new Pair("addresses", addresses);
		this.logger.logEvent(this.trace, "dns_snapshot", new Pair[]{pair});
	}

	@Override
	public final void d(U9.o_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
		Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
		// getAddress is null for an unresolved socket address, so ip is then logged as null while
		// the port is still logged.
		InetAddress address = inetSocketAddress.getAddress();
		this.logger.logEvent(this.trace, "connect_start", new Pair[]{new Pair("ip", address != null ? address.getHostAddress() : null), new Pair("port", Integer.valueOf(inetSocketAddress.getPort()))});
	}

	@Override
	public final void j(U9.o_2 call) {
		this.logger.logEvent(this.trace, "secure_connect_start", new Pair[0]);
	}

	@Override
	public final void i(U9.o_2 call, Q9.q_2 handshake) {
		// A null handshake logs tls as null instead of failing.
		this.logger.logEvent(this.trace, "secure_connect_end", new Pair[]{new Pair("tls", handshake != null ? handshake.a : null)});
	}

	@Override
	public final void c(U9.o_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException iOException) {
		Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
		InetAddress address = inetSocketAddress.getAddress();
		MultiplexDelegate delegate = this.logger;
		CallScope scope = this.trace;
		Pair ipPair = new Pair("ip", address != null ? address.getHostAddress() : null);
		// protocol is always null in connect_failed.
		Pair protocolPair = new Pair("protocol", null);
		Class<?> cls = iOException.getClass();
		// The error value is computed from the exception's runtime class only; its message is not
		// passed.
		delegate.logEvent(scope, "connect_failed", new Pair[]{ipPair, protocolPair, new Pair("error", m7.z_2.a.b(cls).z())});
	}

	@Override
	public final void b(U9.o_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, Q9.y_2 protocol) {
		Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
		// The flag is raised before logging so the next connection_acquired reports reused=false.
		this.reused.set(true);
		InetAddress address = inetSocketAddress.getAddress();
		MultiplexDelegate delegate = this.logger;
		CallScope scope = this.trace;
		Pair ipPair = new Pair("ip", address != null ? address.getHostAddress() : null);
		Pair protocolPair = new Pair("protocol", protocol);
		delegate.logEvent(scope, "connect_end", new Pair[]{ipPair, protocolPair});
	}

	@Override
	public final void e(U9.o_2 call, U9.p_2 connection) {
		Intrinsics.checkNotNullParameter(connection, "connection");
		String hostAddress = connection.c.c.getAddress().getHostAddress();
		this.lastHost.set(hostAddress);
		Pair[] pairArr = new Pair[3];
		Pair ipPair = new Pair("ip", hostAddress);
		pairArr[0] = ipPair;
		Pair protocolPair = new Pair("protocol", connection.g);
		pairArr[1] = protocolPair;
		// getAndSet clears the flag, so reused is the negation of whether connect_end was logged
		// since the last acquisition. Example: b then e logs reused=false; a second e with no b in
		// between logs reused=true.
		Pair reusedPair = new Pair("reused", Boolean.valueOf(!this.reused.getAndSet(false)));
		pairArr[2] = reusedPair;
		this.logger.logEvent(this.trace, "connection_acquired", pairArr);
	}

	@Override
	public final void g(U9.o_2 call, F5.t_2 request) {
		Intrinsics.checkNotNullParameter(request, "request");
		this.logger.logEvent(this.trace, "request_headers_end", new Pair[0]);
	}

	@Override
	public final void h(U9.o_2 call, Q9.C_2 response) {
		Pair[] pairArr = new Pair[2];
		// status and protocol are read from the response's A and y fields.
		Pair statusPair = new Pair("status", response.A);
		pairArr[0] = statusPair;
		Pair protocolPair = new Pair("protocol", response.y);
		pairArr[1] = protocolPair;
		this.logger.logEvent(this.trace, "response_headers_end", pairArr);
	}

	@Override
	public final void a(U9.o_2 call, IOException iOException) {
		MultiplexDelegate delegate = this.logger;
		CallScope scope = this.trace;
		Class<?> cls = iOException.getClass();
		// As in connect_failed, only the exception's class feeds the error value.
		delegate.logEvent(scope, "call_failed", new Pair[]{new Pair("error", m7.z_2.a.b(cls).z())});
	}
}
