// Shim: kotlin.jvm.internal.MutablePropertyReference1Impl under its obfuscated name (C = set).
package app.support;

public abstract class p_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public abstract void C(Object receiver, Object value);

    @Override
    public void set(Object receiver, Object value) {
        C(receiver, value);
    }
}
