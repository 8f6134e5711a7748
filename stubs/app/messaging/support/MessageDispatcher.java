// Stand-in: the dispatcher a DispatchTask hands on (unidentified; nothing calls it).
package app.messaging.support;

public interface MessageDispatcher {
}
