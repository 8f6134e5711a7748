// Shim: androidx.lifecycle.ViewModel under its obfuscated name.
package androidx.lifecycle;

public abstract class U_2 extends ViewModel {
}
