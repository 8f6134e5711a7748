// Shim: kotlinx.datetime's CachedFormatStructure under its obfuscated name (b = the formatter).
package c9;

public final class b_2 {
    public final d9.c_2 b;

    public b_2(d9.c_2 formatter) {
        this.b = formatter;
    }
}
