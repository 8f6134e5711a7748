// Shim: org.slf4j.Logger under the name the code calls.
package logging;

import org.slf4j.Logger;

public final class TaggedLogger {
    public final Logger logger;

    public TaggedLogger(Logger logger) {
        this.logger = logger;
    }

    public boolean isLoggable(loglevel.LogLevel level) {
        return logger.isEnabledForLevel(level.level);
    }

    public void warn(String message) {
        logger.warn(message);
    }

    public void error(String message) {
        logger.error(message);
    }
}
