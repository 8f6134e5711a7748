// Shim: ktor's HttpClientEngine under its obfuscated name, as a view of the real engine.
package n6;

public final class d_2 {
    public final io.ktor.client.engine.HttpClientEngine real;

    public d_2(io.ktor.client.engine.HttpClientEngine real) {
        this.real = real;
    }
}
