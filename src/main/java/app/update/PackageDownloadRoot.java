/*
 * Pairs an okio FileSystem with an optional Path, compared and hashed as a value.
 */
package app.update;

/**
 * hashCode treats a null path as 0, matching equals, which accepts a null path.
 */
public final class PackageDownloadRoot {
   public final okio.FileSystem fileSystem;
   public final okio.Path path;

   public PackageDownloadRoot(okio.FileSystem fileSystem, okio.Path path) {
      m7.l_2.f(fileSystem, "fileSystem");
      this.fileSystem = fileSystem;
      this.path = path;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageDownloadRoot)) {
         return false;
      } else {
         PackageDownloadRoot that = (PackageDownloadRoot)other;
         // fileSystem is compared first. A mismatch there ends the check before the paths are
         // looked at.
         if (!m7.l_2.a(fileSystem, that.fileSystem)) {
            return false;
         } else if (!m7.l_2.a(path, that.path)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The file system's hash is scaled by 31 before the path's hash is added. fileSystem is
      // dereferenced, so it must be non-null.
      return fileSystem.hashCode() * 31 + (path == null ? 0 : path.hashCode());
   }

   @Override
   public String toString() {
      return "PackageDownloadRoot(fileSystem=" + fileSystem + ", path=" + path + ")";
   }
}
