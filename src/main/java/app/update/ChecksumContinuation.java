/*
 * Suspension state for BundleManifest.checksum, holding its result, step label and the saved
 * session, sink and buffer fields.
 */
package app.update;

import app.dns.NetworkResponse;
import v7.BundleManifest;

public final class ChecksumContinuation extends c7.c_2 {
   public Object result;
   public int label;

   public NetworkResponse session;
   public ga.f sink;
   public byte[] buffer;

   @Override
   public final Object invokeSuspend(Object outerResult) {
      result = outerResult;
      // Sets the sign bit and keeps the stored step in the low bits.
      label = label | Integer.MIN_VALUE;

      return BundleManifest.checksum(null, this);
   }

   public ChecksumContinuation(a7.e_2 cont) {
      super(cont);
   }
}
