/*
 * UpdateState describing a failure: the target and artifact involved, either of which may be null,
 * the InstallStage where it happened, a message and the RetryAction to offer. equals compares all
 * five fields, and it compares the two enums by identity.
 */
package app.update;

import app.hashes.HashUtils;

public final class Failed implements UpdateState {
   public final PackageUpdateTarget target;
   public final PackageUpdateArtifact artifact;
   public final InstallStage stage;
   public final String message;
   public final RetryAction retryAction;

   /**
    * The constructor stores target and artifact as given. hashCode maps a null value of either one
    * to 0.
    */
   public Failed(PackageUpdateTarget target, PackageUpdateArtifact artifact, InstallStage stage, String message, RetryAction retryAction) {
      this.target = target;
      this.artifact = artifact;
      this.stage = stage;
      this.message = message;
      this.retryAction = retryAction;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         Failed that = (Failed)other;
         if (!m7.l_2.a(target, that.target)) {
            return false;
         } else if (!m7.l_2.a(artifact, that.artifact)) {
            return false;
         } else if (!(stage == that.stage)) {
            return false;
         } else if (!m7.l_2.a(message, that.message)) {
            return false;
         } else if (!(retryAction == that.retryAction)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      PackageUpdateTarget currentTarget = target;
      int targetHash;
      if (currentTarget == null) {
         targetHash = 0;
      } else {
         targetHash = currentTarget.hashCode();
      }

      int result = targetHash * 31;
      PackageUpdateArtifact currentArtifact = artifact;
      int artifactHash = 0;
      if (currentArtifact != null) {
         artifactHash = currentArtifact.hashCode();
      }

      result = (result + artifactHash) * 31;
      // stage and retryAction are dereferenced, so hashing needs them non-null. message goes
      // through HashUtils.mixString. When target and artifact are both null, result is 0 before
      // the stage hash is added.
      return HashUtils.mixString((stage.hashCode() + result) * 31, message, 31) + retryAction.hashCode();
   }

   @Override
   public String toString() {
      return "Failed(target="
         + target
         + ", artifact="
         + artifact
         + ", stage="
         + stage
         + ", message="
         + message
         + ", retryAction="
         + retryAction
         + ")";
   }
}
