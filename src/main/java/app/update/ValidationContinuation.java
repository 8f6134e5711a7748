/*
 * Suspension state for DohHttpClient.requestFollowingRedirects, holding its result, step label,
 * saved references, the request and three integer counters.
 */
package app.update;

import app.device2.DohHttpClient;
import app.http.HttpRequest;
import kotlin.jvm.internal.Ref;

public final class ValidationContinuation extends c7.c_2 {
   public Object result;
   public int label;

   public Ref.ObjectRef current;
   public Ref.ObjectRef first;
   public HttpRequest request;
   public int count;
   public int index;
   public int retries;

   public final DohHttpClient owner;

   public ValidationContinuation(DohHttpClient owner, c7.c_2 cont) {
      super(cont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outerResult) {
      result = outerResult;
      label = label | Integer.MIN_VALUE;

      // Re-enters requestFollowingRedirects with null arguments and this object.
      return owner.requestFollowingRedirects(null, null, this);
   }
}
