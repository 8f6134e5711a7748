// Shim: org.slf4j.event.Level under the name the code calls.
package loglevel;

import org.slf4j.event.Level;

public final class LogLevel {
    public static final LogLevel WARN = new LogLevel(Level.WARN);
    public static final LogLevel ERROR = new LogLevel(Level.ERROR);

    public final Level level;

    private LogLevel(Level level) {
        this.level = level;
    }
}
