/*
 * Error result for a failed integrity check that carries only a message. It always reports itself
 * retryable, and equality and hashing use the message alone.
 */
package app.dortador;

import kotlin.jvm.internal.Intrinsics;

/**
 * 完整性校验失败。
 *
 * @property message 为调用方展示的错误说明。
 */
public final class IntegrityError implements UpdateError {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IntegrityError == false) {
            return false;
        }
        final IntegrityError otherValue = (IntegrityError) other;
        if (Intrinsics.areEqual(message, otherValue.message) == false) {
            return false;
        }
        return true;
    }

    public IntegrityError(final String message) {
        // Rejects a null message up front, so hashCode and equals never handle a null message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Integrity(message=" + message + ")";
    }

    public final String message;
}
