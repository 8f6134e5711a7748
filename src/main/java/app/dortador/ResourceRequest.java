/*
 * Value type for a request by URL. Its method is always "GET", and equality and hashing cover both
 * url and method.
 */
package app.dortador;

public final class ResourceRequest {
    public final String method;
    public final String url;

    public ResourceRequest(String url) {
        this.url = url;
        // No constructor takes a method, so every instance uses "GET".
        this.method = "GET";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceRequest)) {
            return false;
        }
        ResourceRequest resourceRequest = (ResourceRequest) obj;
        if (!m7.l_2.a(this.url, resourceRequest.url)) {
            return false;
        }
        return m7.l_2.a(this.method, resourceRequest.method);
    }

    public final int hashCode() {
        // The method's hash plus 31 times the url's hash. A null url makes this throw
        // NullPointerException.
        return this.method.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceRequest(url=");
        sb.append(this.url);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(")");
        return sb.toString();
    }
}
