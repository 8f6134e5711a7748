// Shim: R8-outlined string-building steps of Kotlin's generated toString under the name the code calls.
package strings;

public final class StringConcat {
    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return app.text.StringConcat.startBuilder(a, b, c, d, e);
    }

    public static StringBuilder concat(Object... parts) {
        return new StringBuilder(app.text.StringConcat.concat(parts));
    }
}
