/*
 * Singleton function that casts its argument to B7.k_2, passes it to l_2.f with the label "it",
 * and returns its t_4() value.
 */
package m8;

import l7.k_2;

import app.support.l_2;

public final class b_2 implements k_2 {
    public static final b_2 x = new b_2();

    @Override
    public final Object x(Object node) {
        B7.k_2 descriptor = (B7.k_2) node;
        int unusedFlag = d_2.a_3;
        l_2.f(descriptor, "it");
        return descriptor.t_4();
    }
}
