/*
 * One shared failure instance with no stack: its trace is set to the shared empty array when the
 * class loads.
 */
package app.failure;

// 不带栈轨迹的共享实例。
public final class QuietFailure extends BaseFailure {
    public static final QuietFailure INSTANCE = new QuietFailure();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK);
    }
}
