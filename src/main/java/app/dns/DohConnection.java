/*
 * A closable connection whose send takes a byte range and a coroutine continuation.
 */
package app.dns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DohConnection extends AutoCloseable {
    Object send(byte[] payload, int offset, int length, ContinuationImpl continuation);
}
