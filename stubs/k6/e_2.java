// Shim: ktor's HttpClientConfig under its obfuscated name; d is the engine's configuration block (none).
package k6;

public final class e_2 {
    public final io.ktor.client.HttpClientConfig real = new io.ktor.client.HttpClientConfig();
    public final l7.k_2 d = engineConfig -> kotlin.Unit.INSTANCE;
}
