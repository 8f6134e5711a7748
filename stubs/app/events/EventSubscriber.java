// Stand-in: Firebase's event Subscriber (components' event bus) under the name the code calls.
package app.events;

public interface EventSubscriber {
}
