// Shim: ktor Logging's Logger.
package v6;

public interface m_2 extends io.ktor.client.plugins.logging.Logger {
}
