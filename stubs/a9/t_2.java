// Shim: kotlinx.datetime's IncompleteLocalDate under its obfuscated name (b day of month, c ISO day of week, d day of year).
package a9;

public final class t_2 {
    public final x_2 a = new x_2();
    public Integer b;
    public Integer c;
    public Integer d;
}
