// Shim: kotlinx.serialization.json.JsonBuilder's options under its obfuscated name (a = encodeDefaults,
// c = ignoreUnknownKeys, d = isLenient, f = prettyPrint, in the builder's field order).
package o9;

public final class i_2 {
    public boolean a;
    public boolean c;
    public boolean d;
    public boolean f;
}
