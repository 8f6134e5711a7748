// Shim: kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name: a function reference
// named by its owner, name and signature (kept apart from the real class, whose typed FunctionBase
// would clash with the raw function types its subclasses implement).
package m7;

public abstract class i_2 implements s7.g_2 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /** The bound receiver of a bound reference, else null. */
    public final Object y;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    private i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.y = receiver;
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && owner.equals(((i_2) other).owner) && name.equals(((i_2) other).name)
                && signature.equals(((i_2) other).signature);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
