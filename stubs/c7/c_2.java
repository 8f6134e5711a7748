// Shim: kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name.
package c7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements a7.e_2 {
    public c_2(a7.e_2 completion) {
        super(completion);
    }
}
