/*
 * Immutable record of a cached package: the artifact, the bytes held so far, an optional total
 * size and a completion flag. Equality compares all four fields, and hashCode mixes them in the
 * same order.
 */
package app.update;

import app.values.ValueUtils;

public final class CachedPackage {
   public final PackageUpdateArtifact artifact;
   public final long partialBytes;
   public final Long totalBytes;
   public final boolean complete;

   public CachedPackage(PackageUpdateArtifact artifact, long partialBytes, Long totalBytes, boolean complete) {
      this.artifact = artifact;
      this.partialBytes = partialBytes;
      this.totalBytes = totalBytes;
      this.complete = complete;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CachedPackage) {
            CachedPackage that = (CachedPackage)other;
            // artifact is dereferenced directly here and in hashCode, so both methods need a
            // non-null artifact.
            if (!artifact.equals(that.artifact)) {
               return false;
            } else if (!(partialBytes == that.partialBytes)) {
               return false;
            } else if (!m7.l_2.a(totalBytes, that.totalBytes)) {
               return false;
            } else if (!(complete == that.complete)) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int artifactHash = artifact.hashCode();
      // The artifact hash is scaled by 31 before ValueUtils.mixLong folds in partialBytes.
      int result = ValueUtils.mixLong(artifactHash * 31, 31, partialBytes);
      Long total = totalBytes;
      int totalHash;
      // A null total contributes 0. For example, a complete package with totalBytes null adds only
      // Boolean.hashCode(true), which is 1231, after the final multiply.
      if (total == null) {
         totalHash = 0;
      } else {
         totalHash = total.hashCode();
      }

      result = (result + totalHash) * 31;
      return result + Boolean.hashCode(complete);
   }

   @Override
   public String toString() {
      return "CachedPackage(artifact="
         + artifact
         + ", partialBytes="
         + partialBytes
         + ", totalBytes="
         + totalBytes
         + ", complete="
         + complete
         + ")";
   }
}
