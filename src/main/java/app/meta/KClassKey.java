/*
 * Key object that holds one s7.d_2 value and passes l_2.f the field name. equals compares the held
 * values through l_2.a, hashCode is the held value's own hash, and toString prints the getName
 * result of B1.v applied to that value.
 */
package app.meta;

import com.google.android.gms.internal.measurement.B1;

import app.support.l_2;

// 以 s7.d_2 为键的类别标识。
public final class KClassKey {
    public final s7.d_2 klass;

    public KClassKey(s7.d_2 klass) {
        l_2.f(klass, "klass");
        this.klass = klass;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KClassKey)) {
            return false;
        }
        KClassKey t = (KClassKey) other;
        return l_2.a(klass, t.klass);
    }

    @Override
    public final int hashCode() {
        return klass.hashCode();
    }

    @Override
    public final String toString() {
        return B1.v(klass).getName();
    }
}
