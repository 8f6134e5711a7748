// Shim: kotlin.Lazy under its obfuscated name.
package W6;

public interface p_2<T> extends kotlin.Lazy<T> {
}
