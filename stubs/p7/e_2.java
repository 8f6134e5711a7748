// Shim: kotlin.random.Random under its obfuscated name (y is Random.Default, e() nextInt()).
package p7;

import kotlin.random.Random;

public final class e_2 {
    public static final e_2 y = new e_2();

    public int e() {
        return Random.Default.nextInt();
    }
}
