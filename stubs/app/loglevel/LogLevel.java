// Shim: org.slf4j.event.Level under this other name the code calls (the same levels as loglevel.LogLevel).
package app.loglevel;

public final class LogLevel {
    public static final loglevel.LogLevel ERROR = loglevel.LogLevel.ERROR;
}
