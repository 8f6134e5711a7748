package W6;

/** Shim: kotlin.Lazy under its obfuscated name. */
public interface p_2<T> extends kotlin.Lazy<T> {
}
