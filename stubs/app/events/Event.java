// Stand-in: the event EventHub carries (unidentified; nothing reads its members).
package app.events;

public interface Event {
}
