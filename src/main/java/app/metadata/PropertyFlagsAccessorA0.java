/*
 * Singleton property reference for the int field a of K7.a0_2. The name "flags" and a JVM
 * signature go to the p_2 constructor.
 */
package app.metadata;

import K7.a0_2;

import app.support.p_2;

public final class PropertyFlagsAccessorA0 extends p_2 {
    public static final PropertyFlagsAccessorA0 INSTANCE = new PropertyFlagsAccessorA0(a0_2.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public PropertyFlagsAccessorA0(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final void C(Object obj, Object obj2) {
        ((a0_2) obj).a = ((Number) obj2).intValue();
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((a0_2) obj).a);
    }
}
