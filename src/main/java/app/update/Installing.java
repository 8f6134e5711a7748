/*
 * UpdateState for an install in progress. It names the target, the artifact and the current
 * InstallStage, with value equality over all three.
 */
package app.update;

public final class Installing implements UpdateState {
   public final PackageUpdateTarget target;
   public final PackageUpdateArtifact artifact;
   public final InstallStage stage;

   public Installing(PackageUpdateTarget target, PackageUpdateArtifact artifact, InstallStage stage) {
      m7.l_2.f(target, "target");
      m7.l_2.f(artifact, "artifact");
      m7.l_2.f(stage, "stage");
      this.target = target;
      this.artifact = artifact;
      this.stage = stage;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Installing)) {
         return false;
      } else {
         Installing that = (Installing)other;
         if (!m7.l_2.a(target, that.target)) {
            return false;
         } else if (!m7.l_2.a(artifact, that.artifact)) {
            return false;
         } else if (!(stage == that.stage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is a chain with multiplier 31: (target*31 + artifact)*31 + stage. All three
      // fields are dereferenced directly, so hashing needs each of them non-null.
      return (target.hashCode() * 31 + artifact.hashCode()) * 31 + stage.hashCode();
   }

   @Override
   public String toString() {
      return "Installing(target=" + target + ", artifact=" + artifact + ", stage=" + stage + ")";
   }
}
