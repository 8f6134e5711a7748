/*
 * Immutable name/value pair with value equality over both fields.
 */
package app.dns;

import app.strings.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkHeader {

	public final String name;

	public final String value;

	public NetworkHeader(String name, String value) {
		// A null name or value is rejected at construction, so equals and hashCode never see null.
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(value, "value");
		this.name = name;
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NetworkHeader)) {
			return false;
		}
		NetworkHeader other = (NetworkHeader) obj;
		// Names compare case-sensitively here, unlike NetworkResponse.header, which matches names
		// ignoring case.
		if (!Intrinsics.areEqual(name, other.name)) {
			return false;
		}
		return Intrinsics.areEqual(value, other.value);
	}

	public final int hashCode() {
		// The hash is 31 * name hash + value hash, matching equals, which uses both fields.
		return value.hashCode() + (name.hashCode() * 31);
	}

	public final String toString() {
		return StringConcat.concat("NetworkHeader(name=", name, ", value=", value, ")");
	}
}
