// Shim: kotlin.Unit under its obfuscated name; a is the one value.
package W6;

public final class C_2 {
    public static final C_2 a = new C_2();

    private C_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
