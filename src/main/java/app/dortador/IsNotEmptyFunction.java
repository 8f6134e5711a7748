/*
 * One-argument function object that returns whether a String has at least one character.
 * IS_NOT_EMPTY is the shared instance.
 */
package app.dortador;

public final class IsNotEmptyFunction extends m7.i_2 implements l7.k_2 {
    public static final IsNotEmptyFunction IS_NOT_EMPTY = new IsNotEmptyFunction(1, J8.l_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object x(Object obj) {
        String value = (String) obj;
        m7.l_2.f(value, "p0");
        // Whitespace counts as content. For example, "" gives false and " " gives true.
        return value.length() > 0;
    }

    public IsNotEmptyFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
