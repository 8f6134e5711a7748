/*
 * Bundle of four file-name strings: the complete file, the partial file, the metadata file and a
 * temporary metadata file. Equality, hashing and toString all use the fields in that order.
 */
package app.update;

import app.hashes.HashUtils;
import app.text.StringConcat;

public final class Files {
   public final String complete;
   public final String partial;
   public final String metadata;
   public final String metadataTemp;

   public Files(String complete, String partial, String metadata, String metadataTemp) {
      m7.l_2.f(complete, "complete");
      m7.l_2.f(partial, "partial");
      m7.l_2.f(metadata, "metadata");
      m7.l_2.f(metadataTemp, "metadataTemp");
      this.complete = complete;
      this.partial = partial;
      this.metadata = metadata;
      this.metadataTemp = metadataTemp;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Files)) {
         return false;
      } else {
         Files that = (Files)other;
         if (!m7.l_2.a(complete, that.complete)) {
            return false;
         } else if (!m7.l_2.a(partial, that.partial)) {
            return false;
         } else if (!m7.l_2.a(metadata, that.metadata)) {
            return false;
         } else if (!m7.l_2.a(metadataTemp, that.metadataTemp)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // complete's hash is scaled by 31. HashUtils.mixString then folds in partial and metadata in
      // turn, and metadataTemp's hash is added last. complete and metadataTemp are dereferenced
      // directly.
      return HashUtils.mixString(HashUtils.mixString(complete.hashCode() * 31, partial, 31), metadata, 31) + metadataTemp.hashCode();
   }

   @Override
   public String toString() {
      // StringConcat.builderOf starts a builder from the first five pieces, and the rest are
      // appended to it.
      return StringConcat.builderOf("Files(complete=", complete, ", partial=", partial, ", metadata=")
         .append(metadata)
         .append(", metadataTemp=")
         .append(metadataTemp)
         .append(")")
         .toString();
   }
}
