/*
 * Couples an optional RemoteBundle with the ChunkSource body; only the body goes through the
 * constructor check.
 */
package app.dortador;

import app.support.l_2;

public final class StreamedResource {
    public final RemoteBundle remote;
    public final ChunkSource body;

    public StreamedResource(RemoteBundle remote, ChunkSource body) {
        l_2.f(body, "body");
        this.remote = remote;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamedResource)) {
            return false;
        }
        StreamedResource other = (StreamedResource) obj;
        // Compares remote first, then body, and returns false at the first mismatch.
        if (!l_2.a(this.remote, other.remote)) {
            return false;
        }
        if (!l_2.a(this.body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // remote counts as 0 when null, so a resource with no remote hashes to its body's hash
        // alone.
        return this.body.hashCode() + ((this.remote == null ? 0 : this.remote.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "StreamedResource(remote=" + this.remote + ", body=" + this.body + ")";
    }
}
