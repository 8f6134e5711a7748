// Shim: R8's outlined string-builder start under the name the code calls.
package string;

public final class StringConcat {
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
