/*
 * Describes a DNS-over-HTTPS endpoint as a URL plus a list of bootstrap addresses, and the
 * constructor rejects any URL or address list that breaks its rules. The two preset instances are
 * built through the same constructor. equals, hashCode and toString treat both fields as the
 * value.
 */
package app.dns;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.K1_2;

import kotlin.collections.ArraysKt;
import app.net.HttpUrl;
import app.parsing.UrlParser;
import app.support.ObjectUtils;
import app.text.StringUtils;

import java.util.List;

public final class DohEndpoint {
    /**
     * If a preset fails a constructor check, class initialization fails, so loading the class
     * throws.
     */
    public static final DohEndpoint CLOUDFLARE = new DohEndpoint(
            "https://cloudflare-dns.com/dns-query",
            ArraysKt.asList(new String[]{"1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001"})
    );

    public static final DohEndpoint GOOGLE = new DohEndpoint(
            "https://dns.google/dns-query",
            ArraysKt.asList(new String[]{"8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844"})
    );

    public final String url;
    public final List<String> bootstrapAddresses;

    public DohEndpoint(String url, List bootstrapAddresses) {
        ObjectUtils.checkNotNullParameter(url, "url");
        ObjectUtils.checkNotNullParameter(bootstrapAddresses, "bootstrapAddresses");
        this.url = url;
        // The fields are set before the checks. Any failed check throws from the constructor, so
        // callers never receive an instance that failed.
        this.bootstrapAddresses = bootstrapAddresses;

        // Only printable ASCII without spaces or control characters is allowed
        char ch;
        for (int i = 0; i < url.length(); i++) {
            ch = url.charAt(i);
            // The range runs from 33 to 126. A space (32), any control character, DEL (127) or a
            // non-ASCII letter such as 'é' throws before the URL is parsed.
            if ('!' <= ch && ch < 127) continue;
            throw new IllegalArgumentException("DoH URL 必须是无控制符的 ASCII");
        }

        HttpUrl parsed = UrlParser.parse(this.url);
        String host = parsed.host;

        if (!ObjectUtils.areEqual(parsed.scheme.name, "https")) {
            throw new IllegalArgumentException("DoH 必须使用无凭证的 HTTPS");
        }
        String username = parsed.username;
        if ((username != null && username.length() != 0)) {
            throw new IllegalArgumentException("DoH 必须使用无凭证的 HTTPS");
        }
        String password = parsed.password;
        if ((password != null && password.length() != 0)) {
            throw new IllegalArgumentException("DoH 必须使用无凭证的 HTTPS");
        }
        // A URL ending in "#x" has a non-empty fragment and throws. A null fragment would throw
        // NullPointerException here.
        if (!(parsed.fragment.length() == 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Reject any user-info marker in the authority part of the raw URL
        String afterScheme = StringUtils.substringAfter(this.url, "://", this.url);
        String beforeSlash = StringUtils.substringBefore('/', afterScheme, afterScheme);
        String beforeQuery = StringUtils.substringBefore('?', beforeSlash, beforeSlash);
        if (StringUtils.contains(beforeQuery, '@')) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // If K1_2.o rejects the host, D1_2.w is called with it and validation continues. Otherwise
        // K1_2.q must accept the host.
        if (!K1_2.o(host)) {
            D1_2.w(host);
        } else if (!K1_2.q(host)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        List addrs = this.bootstrapAddresses;
        int size = addrs.size();
        // Between 1 and 16 addresses are allowed, so an empty list or 17 entries throws.
        if (!(1 <= size && size < 17)) {
            throw new IllegalArgumentException("DoH 必须提供合法公网 bootstrap 地址");
        }
        // Each address must pass K1_2.q, the same test that can apply to the host. One failing
        // entry rejects the whole list.
        for (int j = 0; j < addrs.size(); j++) {
            String addr = (String) addrs.get(j);
            if (!K1_2.q(addr)) {
                throw new IllegalArgumentException("DoH 必须提供合法公网 bootstrap 地址");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DohEndpoint)) return false;
        DohEndpoint other = (DohEndpoint) obj;
        if (!ObjectUtils.areEqual(this.url, other.url)) return false;
        if (!ObjectUtils.areEqual(this.bootstrapAddresses, other.bootstrapAddresses)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual multiplier of 31, in the same field order
        // that equals compares.
        int h = this.url.hashCode() * 31;
        return this.bootstrapAddresses.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "DohEndpoint(url=" + this.url + ", bootstrapAddresses=" + this.bootstrapAddresses + ")";
    }
}
