/*
 * Suspension state for DohHttpClient.fetch, holding its result, step label and the saved source
 * and step fields.
 */
package app.update;

import app.device2.DohHttpClient;
import app.messaging.support.MessageSource;

public final class DownloadContinuation extends c7.c_2 {
   public Object result;
   public int label;

   public MessageSource source;
   public DownloadTask step;

   public final DohHttpClient owner;

   public DownloadContinuation(DohHttpClient owner, c7.c_2 cont) {
      super(cont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outerResult) {
      result = outerResult;
      label = label | Integer.MIN_VALUE;

      // Re-enters fetch on the owning client with null arguments and this object as the last
      // argument.
      return owner.fetch(null, null, null, this);
   }
}
