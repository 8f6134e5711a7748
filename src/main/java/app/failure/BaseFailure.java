/*
 * Abstract checked-exception base that skips stack capture by overriding fillInStackTrace, records
 * at class load whether the Surefire classpath property is set, and shares one empty trace array.
 */
package app.failure;

public abstract class BaseFailure extends Exception {
    public static final boolean testRunning;

    static {
        // Surefire 运行测试时会设置此系统属性。
        testRunning = System.getProperty("surefire.test.class.path") != null;
    }
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    // 不收集栈轨迹。
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
