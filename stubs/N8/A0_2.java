// Shim: kotlinx.coroutines.StandaloneCoroutine (the job launch returns) under its obfuscated name.
package N8;

import kotlinx.coroutines.Job;

public final class A0_2 extends s0_2 {
    public A0_2(Job job) {
        super(job);
    }
}
