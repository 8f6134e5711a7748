// Stand-in: the handle RemoveAndCloseHandler closes (unidentified).
package app.transport;

public interface Handle {
    void close();
}
