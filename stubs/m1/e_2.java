// Shim: androidx.core.content.FileProvider under its obfuscated name.
package m1;

public class e_2 extends androidx.core.content.FileProvider {
}
