package app.update;

/**
 * path is read directly in hashCode, so a null path throws NullPointerException there even though
 * equals accepts it.
 */
public final class PackageDownloadRoot {
   public final ga.m_2 fileSystem;
   public final ga.y_2 path;

   public PackageDownloadRoot(ga.m_2 fileSystem, ga.y_2 path) {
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
      return fileSystem.hashCode() * 31 + path.x.hashCode();
   }

   @Override
   public String toString() {
      return "PackageDownloadRoot(fileSystem=" + fileSystem + ", path=" + path + ")";
   }
}
