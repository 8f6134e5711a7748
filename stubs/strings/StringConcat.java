// Shim: R8-outlined string-building steps of Kotlin's generated toString under the name the code calls.
package strings;

public final class StringConcat {
    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    public static StringBuilder concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
