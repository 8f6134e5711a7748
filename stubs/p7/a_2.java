// Shim: kotlin.random's platform random under the name the code calls.
package p7;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class a_2 {
    /** getImpl(): the java.util.Random behind it */
    public Random d() {
        return ThreadLocalRandom.current();
    }

    /** nextInt() */
    public int e() {
        return d().nextInt();
    }
}
