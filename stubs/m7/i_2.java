package m7;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Shim: kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name. */
public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
