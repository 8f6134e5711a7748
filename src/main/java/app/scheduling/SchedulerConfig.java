/*
 * Holds a clock and per-failure backoff settings and turns an attempt number into a retry delay;
 * equality and hashing compare both the clock and the settings.
 */
package app.scheduling;

import model.UpdateFailure;

import time.Clock;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap<UpdateFailure, BackoffValues> configs;

    public SchedulerConfig(Clock clock, HashMap configs) {
        this.clock = clock;
        this.configs = configs;
    }

    // Exponential backoff, at least the time left until the given time and capped at the maximum delay.
    public final long backoffDelay(UpdateFailure updateFailure, long time, int attempt) {
        long remaining = time - this.clock.getTime();
        // Every failure passed in needs an entry, since a missing one leaves values null.
        BackoffValues values = this.configs.get(updateFailure);
        long baseDelay = values.baseDelay;
        double base = baseDelay;
        // Example with baseDelay 1000: attempt 1 makes the log of 0 negative infinity, so factor
        // is 1 and the delay is 1000. Attempt 2 gives factor log 10000 / log 1000 ≈ 1.33 and
        // growth 3, about 4000 before clamping.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(Math.max(2L, baseDelay) * (attempt - 1)));
        double growth = Math.pow(3.0d, attempt - 1);
        return Math.min(Math.max((long) (base * growth * factor), remaining), values.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.configs.equals(schedulerConfig.configs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.configs.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.configs + "}";
    }
}
