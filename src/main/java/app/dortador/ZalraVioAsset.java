/*
 * Immutable record pairing a built-in asset's relative path with an MD5 prefix. Equality and
 * hashing use both fields, path first.
 */
package app.dortador;

import kotlin.jvm.internal.Intrinsics;

/**
 * 运行时内置清单资产记录。
 *
 * @property path 内置 Asset 相对路径。
 * @property md5Prefix 内置资产 MD5 前缀。
 */
public final class ZalraVioAsset {

    public final String path;

    public final String md5Prefix;

    public ZalraVioAsset(final String path, final String md5Prefix) {
        this.path = path;
        this.md5Prefix = md5Prefix;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ZalraVioAsset == false) {
            return false;
        }
        final ZalraVioAsset otherValue = (ZalraVioAsset) other;
        if (Intrinsics.areEqual(path, otherValue.path) == false) {
            return false;
        }
        if (Intrinsics.areEqual(md5Prefix, otherValue.md5Prefix) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the path hash times 31 plus the prefix hash; for example, a path hash of 2 and
        // a prefix hash of 3 give 65.
        int result = path.hashCode();
        result = (result * 31);
        result += md5Prefix.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ZalraVioAsset(path=" + path + ", md5Prefix=" + md5Prefix + ")";
    }
}
