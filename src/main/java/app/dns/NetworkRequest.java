/*
 * Immutable request value holding url, method, headers and an optional body, with equality that
 * compares the body by content.
 */
package app.dns;

import app.hashing.HashUtils;
import app.strings.StringConcat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {

	/**
	 * The body may be null, and in equals a null body and an empty array are different.
	 */
	public final byte[] body;

	public final List headers;

	public final String method;

	public final String url;

	public NetworkRequest(String url, String method, List headers, byte[] body) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(method, "method");
		Intrinsics.checkNotNullParameter(headers, "headers");
		this.url = url;
		this.method = method;
		this.headers = headers;
		this.body = body;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			Class<?> cls = obj.getClass();
			if (NetworkRequest.class == cls) {
				NetworkRequest other = (NetworkRequest) obj;
				if (!Intrinsics.areEqual(this.url, other.url)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.method, other.method)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.headers, other.headers)) {
					return false;
				}
				// Bytes are compared, so two distinct arrays with equal contents make equal
				// requests; two null bodies also match.
				return Arrays.equals(this.body, other.body);
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int iHashCode = this.headers.hashCode() + HashUtils.combine(this.url.hashCode() * 31, this.method, 31);
		byte[] body = this.body;
		// A null body adds 0, while Arrays.hashCode hashes contents, which keeps hashCode
		// consistent with equals.
		return (iHashCode * 31) + (body != null ? Arrays.hashCode(body) : 0);
	}

	@Override
	public final String toString() {
		// Arrays.toString gives "null" for a missing body.
		String str = Arrays.toString(this.body);
		return StringConcat.concatPrefix("NetworkRequest(url=", this.url, ", method=", this.method, ", headers=").append(this.headers).append(", body=").append(str).append(")").toString();
	}

	public NetworkRequest(int mask, String url, ArrayList headers) {
		// Builds a GET with no body; bit 4 of mask replaces the headers with an empty list.
		// Example: mask 4 ignores the passed headers, mask 0 keeps them, and other bits have no
		// effect.
		this(url, "GET", ((mask & 4) != 0 ? EmptyList.INSTANCE : headers), (byte[]) null);
	}
}
