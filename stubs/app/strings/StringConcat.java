// Shim: R8-outlined string-building steps of Kotlin's generated toString under the name the code calls.
package app.strings;

public final class StringConcat {
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return app.text.StringConcat.startBuilder(a, b, c, d, e);
    }

    public static String concat(Object... parts) {
        return app.text.StringConcat.concat(parts);
    }

    public static StringBuilder concatPrefix(Object a, Object b, Object c, Object d, Object e) {
        return app.text.StringConcat.startBuilder(a, b, c, d, e);
    }
}
