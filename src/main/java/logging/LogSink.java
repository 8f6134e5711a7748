/*
 * Receives log entries made of a property map, a level and a message, with or without a throwable.
 */
package logging;

import java.util.Map;

public interface LogSink {
    void logThrowable(Map map, t9.a_2 logLevel, String message, Throwable throwable);

    void logMessage(Map map, t9.a_2 logLevel, String message);
}
