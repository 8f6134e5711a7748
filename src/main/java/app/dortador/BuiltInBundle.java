/*
 * Holds a version string, raw manifest bytes and an AssetBundleSource. Equality and hashing look
 * at the contents of the manifest array, not at the array object itself.
 */
package app.dortador;

import java.util.Arrays;

public final class BuiltInBundle {
    public final byte[] manifestBytes;
    public final AssetBundleSource openResource;
    public final String version;

    public BuiltInBundle(String version, byte[] manifestBytes, AssetBundleSource openResource) {
        this.version = version;
        this.manifestBytes = manifestBytes;
        this.openResource = openResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BuiltInBundle.class != obj.getClass()) {
            return false;
        }
        BuiltInBundle builtInBundle = (BuiltInBundle) obj;
        // Arrays.equals compares the manifest byte by byte. Two bundles that hold separate arrays
        // with the same bytes are therefore equal.
        return this.version.equals(builtInBundle.version) && Arrays.equals(this.manifestBytes, builtInBundle.manifestBytes) && this.openResource.equals(builtInBundle.openResource);
    }

    public final int hashCode() {
        // Arrays.hashCode keeps the hash consistent with that content-based equality.
        return this.openResource.hashCode() + ((Arrays.hashCode(this.manifestBytes) + (this.version.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // Prints every manifest byte, so the string grows with the size of the manifest.
        return "BuiltInBundle(version=" + this.version + ", manifestBytes=" + Arrays.toString(this.manifestBytes) + ", openResource=" + this.openResource + ")";
    }
}
