package j9;

/** Shim: kotlinx.serialization.KSerializer under its obfuscated name. */
public interface a_2<T> extends kotlinx.serialization.KSerializer<T> {
}
