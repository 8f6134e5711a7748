// Shim: transport-runtime's SchedulerConfig.ConfigValue (baseDelay = delta, maxDelay = maxAllowedDelay); builds the real one.
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import java.util.Set;

public final class BackoffValues {
    public final SchedulerConfig.ConfigValue real;
    public final long baseDelay;
    public final long maxDelay;

    public BackoffValues(long baseDelay, long maxDelay, Set<SchedulerConfig.Flag> flags) {
        this.real = SchedulerConfig.ConfigValue.builder().setDelta(baseDelay).setMaxAllowedDelay(maxDelay).setFlags(flags).build();
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
