/*
 * Reacts to an error by posting a DispatchTask built from its four captured fields to the Handler.
 */
package app.update;

import android.app.Application;
import android.os.Handler;
import app.messaging.support.DispatchTask;
import app.messaging.support.MessageDispatcher;
import kotlin.jvm.internal.Ref;

public final class DownloadErrorHandler implements l7.k_2 {
   public final Handler handler;
   public final Application application;
   public final Ref.ObjectRef reporter;
   public final MessageDispatcher dispatcher;

   public DownloadErrorHandler(Handler handler, Application application, Ref.ObjectRef reporter, MessageDispatcher dispatcher) {
      this.handler = handler;
      this.application = application;
      this.reporter = reporter;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object x(Object error) {
      // The error argument is ignored. Because the task is posted, it runs later on the Handler's
      // thread, not inside this call. The constant 9 is passed through unchanged.
      handler.post(new DispatchTask(application, reporter, handler, dispatcher, 9));
      return W6.C_2.a;
   }
}
