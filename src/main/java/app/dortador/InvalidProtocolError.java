/*
 * Error result for a service response that breaks the expected protocol. It is never retryable,
 * and it compares and hashes by its message alone.
 */
package app.dortador;

import kotlin.jvm.internal.Intrinsics;

/**
 * 服务协议不符合预期。
 *
 * @property message 为调用方展示的错误说明。
 */
public final class InvalidProtocolError implements UpdateError {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InvalidProtocolError == false) {
            return false;
        }
        final InvalidProtocolError otherValue = (InvalidProtocolError) other;
        if (Intrinsics.areEqual(message, otherValue.message) == false) {
            return false;
        }
        return true;
    }

    public InvalidProtocolError(final String message) {
        // Null messages are rejected here, so hashCode can call message.hashCode directly.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean isRetryable() {
        // Fixed at false: a protocol mismatch is reported as not retryable whatever the message
        // says.
        return false;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidProtocol(message=" + message + ")";
    }

    public final String message;
}
