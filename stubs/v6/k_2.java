// Shim: ktor Logging's LogLevel (z = whether bodies are logged).
package v6;

import io.ktor.client.plugins.logging.LogLevel;

public final class k_2 {
    public final LogLevel real;
    public final boolean z;

    public k_2(LogLevel real) {
        this.real = real;
        this.z = real.getBody();
    }
}
