/*
 * Async byte source that is read chunk by chunk through a continuation and closed as an
 * AutoCloseable.
 */
package app.dortador;

public interface ChunkSource extends AutoCloseable {
    Object readChunk(byte[] buffer, int offset, int length, c7.c_2 continuation);
}
