/*
 * Error result for a failed storage read or write. It is always retryable, and it compares and
 * hashes by its message.
 */
package app.dortador;

import kotlin.jvm.internal.Intrinsics;

/**
 * 存储读写失败，可重试。
 *
 * @property message 为调用方展示的错误说明。
 */
public final class StorageError implements UpdateError {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StorageError == false) {
            return false;
        }
        final StorageError otherValue = (StorageError) other;
        if (Intrinsics.areEqual(message, otherValue.message) == false) {
            return false;
        }
        return true;
    }

    public StorageError(final String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean isRetryable() {
        // Fixed at true: storage failures are reported as retryable whatever the message says.
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Storage(message=" + message + ")";
    }

    public final String message;
}
