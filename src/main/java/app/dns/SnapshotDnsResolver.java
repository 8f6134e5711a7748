/*
 * Fixed resolver for one hostname. It parses a list of address strings once at construction and
 * answers only that hostname, ignoring case, with those addresses. Any other name fails with
 * UnknownHostException.
 */
package app.dns;

import com.google.android.gms.internal.measurement.K1_2;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotDnsResolver implements Q9.m_2 {

	public final ArrayList addresses;

	public final Set addressSet;

	public final String hostname;

	public SnapshotDnsResolver(String hostname, List list) {
		try {
			String lowerCase = hostname;
			Intrinsics.checkNotNullParameter(hostname, "hostname");
			// Locale.ROOT keeps lower-casing independent of the default locale, so stored names
			// compare the same everywhere.
			lowerCase = lowerCase.toLowerCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
			this.hostname = lowerCase;
			ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			for (Object obj : list) {
				String address = (String) obj;
				// Each entry must pass both K1_2 checks, or the constructor fails with
				// IllegalArgumentException before later entries are parsed.
				if (!K1_2.o(address) || !K1_2.q(address)) {
					throw new IllegalArgumentException("bootstrap 必须是公网 IP 字面量");
				}
				// A checked UnknownHostException from here is rethrown unchanged through
				// sneakyThrow.
				InetAddress byName = InetAddress.getByName(address);
				Intrinsics.checkNotNullExpressionValue(byName, "getByName(...)");
				arrayList.add(byName);
			}
			this.addresses = arrayList;
			// addressSet, not the ordered list, is what equals and hashCode use, so differences in
			// order do not affect equality.
			this.addressSet = X6.n_2.N0(arrayList);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final List c(String hostname) throws UnknownHostException {
		Intrinsics.checkNotNullParameter(hostname, "hostname");
		// The stored name is lower case and matching ignores case, so Example.COM matches
		// example.com.
		if (hostname.equalsIgnoreCase(this.hostname)) {
			return X6.n_2.I0(this.addresses);
		}
		throw new UnknownHostException("请求地址快照不包含: ".concat(hostname));
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof SnapshotDnsResolver)) {
			return false;
		}
		SnapshotDnsResolver other = (SnapshotDnsResolver) obj;
		return Intrinsics.areEqual(this.hostname, other.hostname) && Intrinsics.areEqual(this.addressSet, other.addressSet);
	}

	public final int hashCode() {
		return this.addressSet.hashCode() + (this.hostname.hashCode() * 31);
	}

	/** Rethrows any throwable, checked ones included, without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
