/*
 * Holds the status code, header map and streamed body of a package download response. getHeader
 * finds a header by case-insensitive name. It returns null when no header matches, and the first
 * value when the header holds a list.
 */
package app.update;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

public final class PackageResponse {
    public final int status;
    public final Map headers;
    public final PackageSource body;

    public PackageResponse(int status, Map headers, PackageSource body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getHeader(String name) {
        // Scans entries in the map's iteration order and stops at the first key equal to name
        // ignoring case. If both "ETag" and "etag" are present, whichever is iterated first wins.
        Iterator iterator = ((Iterable) this.headers.entrySet()).iterator();
        Object object;
        do {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
        } while (!StringsKt.equals((String) ((Map.Entry) object).getKey(), name, true));
        Map.Entry entry = (Map.Entry) object;
        if (entry != null) {
            // A header can come as a list of values; the first one is taken.
            Object value = entry.getValue();
            return value instanceof List ? (String) ((List) value).get(0) : (String) value;
        }
        return null;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            // Equal only when status, headers and body all match. headers and body are compared
            // with equals directly.
            return object instanceof PackageResponse
                    && this.status == ((PackageResponse) object).status
                    && this.headers.equals(((PackageResponse) object).headers)
                    && this.body.equals(((PackageResponse) object).body);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Computed as (status*31 + headers)*31 + body, where Integer.hashCode(status) is the
        // status itself. For example, status 206 contributes 206*961.
        return (Integer.hashCode(this.status) * 31 + this.headers.hashCode()) * 31 + this.body.hashCode();
    }

    public final String toString() {
        return "PackageResponse(status=" + this.status + ", headers=" + this.headers + ", body=" + this.body + ")";
    }
}
