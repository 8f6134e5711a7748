package app.update;

/**
 * Streaming package source used by the resumable download task.
 */
public interface PackageSource {
    long getSize();

    /**
     * read returns an untyped result, so callers must check or cast it.
     */
    Object read(byte[] bytes, ApkResponseHandler handler);

    void close();
}
