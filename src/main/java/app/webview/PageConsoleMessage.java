/*
 * Value object for one console message from a page: its text, source id, line number and level,
 * with equality and hashing field by field.
 */
package app.webview;

import hashing.HashUtils;

import app.support.ObjectUtils;

import strings.StringConcat;

import values.ValueUtils;

public final class PageConsoleMessage {
    public final int lineNumber;

    public final String message;
    public final ConsoleMessageLevel level;
    public final String sourceId;

    /**
     * The arguments are message, sourceId, lineNumber and level, in that order.
     */
    public PageConsoleMessage(String message, String sourceId, int lineNumber, ConsoleMessageLevel level) {
        this.message = message;
        this.sourceId = sourceId;
        this.lineNumber = lineNumber;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageConsoleMessage)) {
            return false;
        }
        PageConsoleMessage consoleMessage = (PageConsoleMessage) obj;
        if (!ObjectUtils.equal(message, consoleMessage.message)) {
            return false;
        }
        // Equal only when all four fields match; level is an enum, so comparing identity is
        // enough.
        if (!ObjectUtils.equal(sourceId, consoleMessage.sourceId) || lineNumber != consoleMessage.lineNumber || level != consoleMessage.level) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode() is called directly, so a null message throws here even though equals
        // allows it. The other parts go through the hash helpers with 31 passed to each.
        return level.hashCode() + ValueUtils.mixHash(lineNumber, HashUtils.combine(message.hashCode() * 31, sourceId, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the type as ConsoleMessage rather than PageConsoleMessage.
        return StringConcat.concat("ConsoleMessage(message=", message, ", sourceId=", sourceId, ", lineNumber=")
                .append(lineNumber)
                .append(", level=")
                .append(level)
                .append(")")
                .toString();
    }
}
