// Shim: Compose graphics' error helper (a = throw IllegalArgumentException).
package j0;

public final class A_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
