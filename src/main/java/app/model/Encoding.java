/*
 * Value object for a name. Construction rejects a null name with NullPointerException, and
 * equality, hash and text all depend on the name alone.
 */
package app.model;

import app.util.ValueUtils;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        // A subclass instance can never match, because the class is final.
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires. The XOR with 1000003 only shifts the
        // value.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return ValueUtils.concat(sb, this.name, "\"}");
    }
}
