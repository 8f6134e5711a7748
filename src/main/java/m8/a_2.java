/*
 * Maps a node to an Iterable of related nodes taken from its u() collection. Kind 0 treats the
 * node as an E7.V_2 and maps each V_2 in u() through X0_4 into a new list. Kind 1 returns the
 * B7.c_2's u() collection as is. y is the shared kind 0 instance.
 */
package m8;

import E7.V_2;

import X6.o_2;
import X6.t_2;

import java.util.ArrayList;
import java.util.Collection;

public final class a_2 implements F8.a_2 {
    public static final a_2 y = new a_2(0);
    public final int x;

    public a_2(int kind) {
        x = kind;
    }

    @Override
    public final Iterable b(Object node) {
        switch (x) {
            case 0:
                {
                    V_2 parameter = (V_2) node;
                    int unusedFlag = d_2.a_3;
                    Collection overridden = parameter.u();
                    ArrayList list = new ArrayList<>(o_2.H(overridden, 10));
                    // The cast assumes u() returns an ArrayList of V_2; any other collection type
                    // fails here with ClassCastException.
                    for (V_2 overriddenParameter : (ArrayList<V_2>) overridden) {
                        list.add(overriddenParameter.X0_4());
                    }
                    return list;
                }
            default:
                {
                    B7.c_2 descriptor = (B7.c_2) node;
                    // A null node or a null u() result yields t_2.x, so this branch returns t_2.x
                    // rather than null.
                    if (descriptor != null) {
                        Collection overridden = descriptor.u();
                        if (overridden != null) {
                            return (Iterable) overridden;
                        }
                    }
                    return t_2.x;
                }
        }
    }
}
