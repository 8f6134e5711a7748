// Shim: material3's TopAppBarDefaults.
package B;

public final class Z_2 {
    public final androidx.compose.material3.TopAppBarDefaults defaults = androidx.compose.material3.TopAppBarDefaults.INSTANCE;
}
