// Stand-in: the start hook ProviderFactory case 0 calls; no file says what it starts and nothing reaches that case, so init() does nothing.
package app.codec;

public final class Bootstrap {
    public static void init() {
    }
}
