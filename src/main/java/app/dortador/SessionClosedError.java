/*
 * Error result for an operation on a closed session. The message is fixed, so every instance
 * equals every other, and none of them is retryable.
 */
package app.dortador;

import kotlin.jvm.internal.Intrinsics;

/**
 * Session 已关闭。
 *
 * @property message 为调用方展示的错误说明。
 */
public final class SessionClosedError implements UpdateError {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SessionClosedError == false) {
            return false;
        }
        final SessionClosedError otherValue = (SessionClosedError) other;
        if (Intrinsics.areEqual(message, otherValue.message) == false) {
            return false;
        }
        return true;
    }

    public SessionClosedError() {
        // The message is fixed, and a caller cannot supply its own text.
        this.message = "Session 已关闭";
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean isRetryable() {
        // Always false: a closed session is reported as not retryable.
        return false;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionClosed(message=" + message + ")";
    }

    public final String message;
}
