/*
 * Suspension state for PackageInstallerClient.install, holding its result and step label.
 */
package app.update;

import app.install.PackageInstallerClient;

public final class InstallContinuation extends c7.c_2 {
   public Object result;
   public int label;

   public final PackageInstallerClient owner;

   public InstallContinuation(PackageInstallerClient owner, c7.c_2 cont) {
      super(cont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outerResult) {
      result = outerResult;
      label = label | Integer.MIN_VALUE;

      // Re-enters install on the owning client with this object as the only argument.
      return owner.install(this);
   }
}
