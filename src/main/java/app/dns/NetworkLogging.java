/*
 * Holder for an ErrorFormatter sink whose equality, hash and text treat logging as always enabled.
 */
package app.dns;

import app.errortext.ErrorFormatter;

public final class NetworkLogging {

	public final ErrorFormatter sink;

	public NetworkLogging(ErrorFormatter sink) {
		this.sink = sink;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof NetworkLogging) {
				NetworkLogging other = (NetworkLogging) obj;
				other.getClass();
				if (this.sink.equals(other.sink)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Boolean.hashCode(true) is 1231, so the hash is the sink's hash plus the constant 1231 *
		// 31 = 38161.
		return this.sink.hashCode() + (Boolean.hashCode(true) * 31);
	}

	public final String toString() {
		return "NetworkLogging(enabled=true, sink=" + this.sink + ")";
	}
}
