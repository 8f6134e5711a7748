// Shim: kotlin.jvm.internal.FunctionReferenceImpl under another obfuscated name (see m7.i_2).
package app.support;

public abstract class i_2 extends m7.i_2 {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
