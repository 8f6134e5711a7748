/*
 * Interceptor that lets a call proceed only when its connection's remote address is one of the
 * snapshot addresses for the request's host. Otherwise it fails the call with an IOException.
 */
package app.dns;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

public final class SnapshotInterceptor implements Q9.u_2 {

	public final SnapshotDnsResolver snapshot;
	public final Q9.t_2 request;

	public SnapshotInterceptor(SnapshotDnsResolver snapshot, Q9.t_2 request) {
		this.snapshot = snapshot;
		this.request = request;
	}

	@Override
	public final Q9.C_2 a(V9.g_2 chain) {
		try {
			U9.h exchange;
			// Each step from chain.d to the socket address may be null, and any null leaves
			// address null and leads to the IOException.
			U9.p_2 connection = null;

			exchange = chain.d;
			if (exchange != null) {
				connection = exchange.c();
			}

			InetAddress address = null;
			if (connection != null) {
				Q9.F_2 route = connection.c;
				if (route != null) {
					InetSocketAddress socketAddress = route.c;
					if (socketAddress != null) {
						address = socketAddress.getAddress();
					}
				}
			}

			// Only proceed when the connected address belongs to this request's DNS snapshot.
			if (address != null) {
				String hostname = this.request.d;
				// This throws UnknownHostException when request.d is not the snapshot's hostname,
				// and the exception is rethrown unchanged below.
				List addresses = this.snapshot.c(hostname);
				// contains relies on InetAddress.equals, which compares the raw IP bytes.
				if (addresses.contains(address)) {
					Q9.C_2 response = chain.b(chain.e);
					return response;
				}
			}
			throw new IOException("连接地址不在当前请求快照中");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/** Rethrows any throwable, checked ones included, without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
