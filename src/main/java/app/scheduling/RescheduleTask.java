/*
 * A critical section that hands the same event context back to the scheduler with the attempt
 * count raised by one, passing false, and returns no result.
 */
package app.scheduling;

import guard.CriticalSection;

import transport.EventContext;

public final class RescheduleTask implements CriticalSection {
    public final Uploader backend;
    public final int attempt;
    public final EventContext jobInfo;

    public RescheduleTask(Uploader backend, EventContext jobInfo, int attempt) {
        this.backend = backend;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        this.backend.scheduler.schedule(this.jobInfo, this.attempt + 1, false);
        return null;
    }
}
