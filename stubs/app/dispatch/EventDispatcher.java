// Stand-in: Firebase's event bus (EventBus) under the name the code calls; keeps its subscribers.
package app.dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class EventDispatcher implements app.events.EventSubscriber {
    public final Executor executor = Runnable::run;
    public final List<Object> handlers = new CopyOnWriteArrayList<>();

    public void subscribe(Executor executor, Object handler) {
        handlers.add(handler);
    }
}
