/*
 * Response value with a status, a header list and a body source; header looks up a value by name
 * and close releases the body. close closes an AutoCloseable body, shuts down and waits on an
 * executor body, and rejects anything else.
 */
package app.dns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

public final class NetworkResponse implements AutoCloseable {

	public final CountingBodySource body;

	public final ArrayList<NetworkHeader> headers;

	public final int status;

	public NetworkResponse(int status, ArrayList headers, CountingBodySource body) {
		this.status = status;
		this.headers = headers;
		this.body = body;
	}

	@Override
	public final void close() {
		CountingBodySource source = this.body;
		if (source instanceof AutoCloseable) {
			source.close();
			return;
		}
		// Otherwise the body must be an executor; shut it down and wait, keeping the interrupt flag.
		if ((Object) source instanceof ExecutorService) {
			ExecutorService executorService = (ExecutorService) (Object) source;
			// The common pool is left running, so closing never shuts it down.
			if (executorService != ForkJoinPool.commonPool()) {
				boolean zIsTerminated = executorService.isTerminated();
				if (!zIsTerminated) {
					executorService.shutdown();
					boolean zInterrupted = false;
					// The wait runs in one-day slices until termination, and an interrupt does not
					// end it.
					while (!zIsTerminated) {
						try {
							zIsTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
						} catch (InterruptedException unused) {
							// Only the first interrupt triggers shutdownNow; later ones are
							// swallowed until termination.
							if (!zInterrupted) {
								executorService.shutdownNow();
								zInterrupted = true;
							}
						}
					}
					if (zInterrupted) {
						// This restores the interrupt status that the caught InterruptedException
						// cleared.
						Thread.currentThread().interrupt();
						return;
					}
					return;
				}
				return;
			}
			return;
		}
		// A body that is neither closeable nor an executor is rejected.
		throw new IllegalArgumentException();
	}

	public final String header(String name) {
		Object next;
		Iterator it = this.headers.iterator();
		while (true) {
			if (it.hasNext()) {
				next = it.next();
				// Names match ignoring case, and the first match wins. Example: with Content-Type:
				// a then content-type: b, header("CONTENT-TYPE") returns a; no match returns null.
				if (StringsKt.equals(((NetworkHeader) next).name, name, true)) {
					break;
				}
			} else {
				next = null;
				break;
			}
		}
		NetworkHeader header = (NetworkHeader) next;
		if (header != null) {
			return header.value;
		}
		return null;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof NetworkResponse) {
				NetworkResponse other = (NetworkResponse) obj;
				if (this.status == other.status && this.headers.equals(other.headers) && this.body.equals(other.body)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.body.hashCode() + ((this.headers.hashCode() + (Integer.hashCode(this.status) * 31)) * 31);
	}

	public final String toString() {
		return "NetworkResponse(status=" + this.status + ", headers=" + this.headers + ", body=" + this.body + ")";
	}
}
