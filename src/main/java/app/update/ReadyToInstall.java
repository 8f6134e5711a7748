/*
 * UpdateState pairing a target with its artifact, with value equality over the pair. Both fields
 * must be given at construction.
 */
package app.update;

public final class ReadyToInstall implements UpdateState {
   public final PackageUpdateTarget target;
   public final PackageUpdateArtifact artifact;

   public ReadyToInstall(PackageUpdateTarget target, PackageUpdateArtifact artifact) {
      m7.l_2.f(target, "target");
      m7.l_2.f(artifact, "artifact");
      this.target = target;
      this.artifact = artifact;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyToInstall)) {
         return false;
      } else {
         ReadyToInstall that = (ReadyToInstall)other;
         // Targets are compared first, so unequal targets decide the result without comparing the
         // artifacts.
         if (!m7.l_2.a(target, that.target)) {
            return false;
         } else if (!m7.l_2.a(artifact, that.artifact)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is target hash times 31 plus artifact hash. Both fields are dereferenced, so
      // neither may be null here.
      return target.hashCode() * 31 + artifact.hashCode();
   }

   @Override
   public String toString() {
      return "ReadyToInstall(target=" + target + ", artifact=" + artifact + ")";
   }
}
