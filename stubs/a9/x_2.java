// Shim: kotlinx.datetime's IncompleteYearMonth under its obfuscated name (a year, b month number).
package a9;

public final class x_2 {
    public Integer a;
    public Integer b;
}
