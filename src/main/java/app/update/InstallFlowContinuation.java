/*
 * Suspension state for PackageInstallerClient.installUpdate, holding its result, step label and
 * the saved target, artifact and callback.
 */
package app.update;

import android.content.pm.PackageManager;
import app.install.PackageInstallerClient;

public final class InstallFlowContinuation extends c7.c_2 {
   public Object result;
   public int label;

   public PackageUpdateTarget target;
   public PackageUpdateArtifact artifact;
   public l7.k_2 callback;

   public final PackageInstallerClient owner;

   public InstallFlowContinuation(PackageInstallerClient owner, c7.c_2 cont) {
      super(cont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outerResult) throws PackageManager.NameNotFoundException {
      result = outerResult;
      label = label | Integer.MIN_VALUE;

      // Re-enters installUpdate with null arguments and this object. A
      // PackageManager.NameNotFoundException thrown by it propagates to the caller.
      return owner.installUpdate(null, null, null, this);
   }
}
