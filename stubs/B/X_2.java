// Shim: foundation-layout's PaddingValues.
package B;

/**
 * Holds values; unlike the library interface, it gives no padding itself.
 */
public final class X_2 {
    public final androidx.compose.foundation.layout.PaddingValues values;

    public X_2(androidx.compose.foundation.layout.PaddingValues values) {
        this.values = values;
    }
}
