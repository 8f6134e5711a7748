/*
 * Suspension state for PackageInstallerClient.prepare, holding its result, step label and a saved
 * NetworkResponse session.
 */
package app.update;

import app.dns.NetworkResponse;
import app.install.PackageInstallerClient;

public final class PrepareContinuation extends c7.c_2 {
   public Object result;
   public int label;

   public NetworkResponse session;

   public final PackageInstallerClient owner;

   public PrepareContinuation(PackageInstallerClient owner, c7.c_2 cont) {
      super(cont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outerResult) {
      result = outerResult;
      label = label | Integer.MIN_VALUE;

      // Re-enters prepare with a null first argument and this object.
      return owner.prepare(null, this);
   }
}
