// Stand-in: the task DownloadErrorHandler posts (kind 9 of an unidentified merged runnable); it keeps its arguments.
package app.messaging.support;

import android.app.Application;
import android.os.Handler;
import kotlin.jvm.internal.Ref;

public final class DispatchTask implements Runnable {
    public final Application application;
    public final Ref.ObjectRef reporter;
    public final Handler handler;
    public final MessageDispatcher dispatcher;
    public final int kind;

    public DispatchTask(Application application, Ref.ObjectRef reporter, Handler handler, MessageDispatcher dispatcher, int kind) {
        this.application = application;
        this.reporter = reporter;
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
