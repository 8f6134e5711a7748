// Shim: Compose foundation's throwIllegalArgumentException(message).
package C;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
