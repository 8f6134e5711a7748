/*
 * Function object bound to V_2.declaresDefaultValue: the singleton E carries arity 1, owner V_2,
 * that name and the signature ending in Z. x calls Z0() on the parameter and returns the boolean
 * result boxed as an Object.
 */
package m8;

import E7.V_2;

import l7.k_2;

import app.support.i_2;
import app.support.l_2;

public final class c_2 extends i_2 implements k_2 {
    public static final c_2 E = new c_2(1, V_2.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    @Override
    public final Object x(Object node) {
        V_2 parameter = (V_2) node;
        l_2.f(parameter, "p0");
        return parameter.Z0();
    }

    public c_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
