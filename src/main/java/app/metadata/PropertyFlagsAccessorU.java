/*
 * Property reference for the int field a of K7.U_2. C stores a Number's intValue there, and get
 * boxes the field's value back.
 */
package app.metadata;

import K7.U_2;

import app.support.p_2;

public final class PropertyFlagsAccessorU extends p_2 {
    /**
     * Holds the int 0, not an accessor instance.
     */
    public static final int INSTANCE = 0;

    static {
        // The object built here is not stored in any field.
        new PropertyFlagsAccessorU(U_2.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }

    public PropertyFlagsAccessorU(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final void C(Object obj, Object obj2) {
        ((U_2) obj).a = ((Number) obj2).intValue();
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((U_2) obj).a);
    }
}
