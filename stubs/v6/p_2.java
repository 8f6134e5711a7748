// Shim: ktor Logging's LoggingFormat.
package v6;

public enum p_2 {
    Default,
    OkHttp
}
