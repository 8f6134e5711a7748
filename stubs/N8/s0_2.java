// Shim: kotlinx.coroutines.JobSupport under its obfuscated name, handing on to the real job it wraps
// (g = cancel, f = isCompleted).
package N8;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public class s0_2 implements h0_2 {
    public final Job job;

    public s0_2(Job job) {
        this.job = job;
    }

    @Override
    public Job job() {
        return job;
    }

    public final boolean f() {
        return job.isCompleted();
    }

    public final void g(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s0_2 && job.equals(((s0_2) other).job);
    }

    @Override
    public int hashCode() {
        return job.hashCode();
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
