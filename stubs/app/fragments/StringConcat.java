// Shim: R8-outlined string-building steps of Kotlin's generated toString under the name the code calls.
package app.fragments;

public final class StringConcat {
    public static String concat(Object... parts) {
        return app.text.StringConcat.concat(parts);
    }
}
