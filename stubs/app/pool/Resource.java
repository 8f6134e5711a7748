// Stand-in: the permit CloseOnErrorHandler and RemoveAndCloseHandler give back (unidentified).
package app.pool;

public interface Resource {
    void release();
}
