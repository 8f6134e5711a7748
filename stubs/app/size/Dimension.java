// Shim: coil's size Dimension (ORIGINAL is Dimension.Undefined).
package app.size;

public final class Dimension {
    public static final Dimension ORIGINAL = new Dimension(coil3.size.Dimension.Undefined.INSTANCE);
    public final coil3.size.Dimension real;

    Dimension(coil3.size.Dimension real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
