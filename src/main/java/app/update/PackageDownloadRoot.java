package app.update;

/**
 * path is read directly in hashCode, so a null path throws NullPointerException there even though
 * equals accepts it.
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
      return fileSystem.hashCode() * 31 + path.hashCode();
   }

   @Override
   public String toString() {
      return "PackageDownloadRoot(fileSystem=" + fileSystem + ", path=" + path + ")";
   }
}
