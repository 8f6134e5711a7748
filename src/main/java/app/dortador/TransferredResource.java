/*
 * Records a Path, a long size and an md5 string as a value type. Equality requires all three to
 * match, checked in that order.
 */
package app.dortador;

import okio.Path;
import j3.i_2;
import m2.a_2;
import app.support.l_2;

public final class TransferredResource {
    public final Path path;
    public final long size;
    public final String md5;

    public TransferredResource(Path path, long size, String md5) {
        // Path and md5 both go through the check; size is a primitive and needs none.
        l_2.f(path, "path");
        l_2.f(md5, "md5");
        this.path = path;
        this.size = size;
        this.md5 = md5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferredResource)) {
            return false;
        }
        TransferredResource other = (TransferredResource) obj;
        if (!l_2.a(this.path, other.path)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!l_2.a(this.md5, other.md5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // md5's hash is added to a value built from the path's hash and the size.
        return this.md5.hashCode() + i_2.g(this.path.hashCode() * 31, 31, this.size);
    }

    @Override
    public final String toString() {
        return a_2.l(new StringBuilder("TransferredResource(path=").append(this.path).append(", size=").append(this.size), ", md5=", this.md5, ")");
    }
}
