// Shim: R8-outlined string concatenation under the name the code calls.
package app.text;

public final class Strings {
    public static String concatName(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
