/*
 * One-argument function object that takes a String and returns the String form of J8.l_2.H0's
 * result on it. TRIM is the shared instance.
 */
package app.dortador;

public final class TrimFunction extends m7.i_2 implements l7.k_2 {
    public static final TrimFunction TRIM = new TrimFunction(1, J8.l_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object x(Object obj) {
        CharSequence trim;
        String value = (String) obj;
        m7.l_2.f(value, "p0");
        trim = J8.l_2.H0(value);
        // Converted with toString because H0 returns a CharSequence and callers get a String.
        return trim.toString();
    }

    public TrimFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
