// Shim: kotlinx.datetime's reduced (two-digit) year directive under its obfuscated name.
package a9;

public final class Q_2 {
    public final int base;
    public final boolean isYearOfEra;

    public Q_2(int base, boolean isYearOfEra) {
        this.base = base;
        this.isYearOfEra = isYearOfEra;
    }
}
