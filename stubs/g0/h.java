// Shim: merged lambdas; kind 0 is a DrawContext's DrawTransform (y = the context, z = translate), kind 13 ktor Logging's default Logger.
package g0;

public final class h implements io.ktor.client.plugins.logging.Logger {
    public final int kind;
    public final Object y;

    public h(int kind) {
        this(kind, null);
    }

    public h(int kind, Object y) {
        this.kind = kind;
        this.y = y;
    }

    public final void z(float left, float top) {
        ((U9.g_2) y).real.getTransform().translate(left, top);
    }

    @Override
    public void log(String message) {
        io.ktor.client.plugins.logging.LoggerJvmKt.getDEFAULT(io.ktor.client.plugins.logging.Logger.Companion).log(message);
    }
}
