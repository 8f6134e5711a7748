/*
 * Error result for a failed HTTP call, whose retry decision is fixed at construction from the
 * status code. Value equality covers the message and status only, since retryable follows from the
 * status.
 */
package app.dortador;

import kotlin.jvm.internal.Intrinsics;

/**
 * HTTP 请求失败；无状态码或状态码不小于 500 时可重试。
 *
 * @property message 为调用方展示的错误说明。
 * @property statusCode 可选的 HTTP 状态码。
 */
public final class HttpError implements UpdateError {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HttpError == false) {
            return false;
        }
        final HttpError otherValue = (HttpError) other;
        if (Intrinsics.areEqual(message, otherValue.message) == false) {
            return false;
        }
        if (Intrinsics.areEqual(statusCode, otherValue.statusCode) == false) {
            return false;
        }
        return true;
    }

    public HttpError(final Integer statusCode, final String message) {
        this.message = message;
        this.statusCode = statusCode;
        // A null status, or any code of 500 and up, is retryable: 503 gives true and 404 gives
        // false.
        this.retryable = statusCode == null || statusCode.intValue() >= 500;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean isRetryable() {
        return retryable;
    }

    @Override
    public final int hashCode() {
        // The message hash is multiplied by 31 and the status hash is added, with 0 used for a
        // null status.
        int result = message.hashCode() * 31;
        return result + (statusCode == null ? 0 : statusCode.hashCode());
    }

    @Override
    public final String toString() {
        return "Http(message=" + message + ", statusCode=" + statusCode + ")";
    }

    public final String message;

    public final Integer statusCode;

    public final boolean retryable;
}
