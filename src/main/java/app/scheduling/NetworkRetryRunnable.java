/*
 * Retries an upload for one event context. Under the uploader's guard it first runs StoreTask 10
 * against the event store. It then uploads at the same attempt when a connected network exists, or
 * otherwise reschedules with attempt plus one inside a critical section. If the guard throws
 * GuardException, the job is rescheduled directly, and onFinish runs on every path.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import guard.Guard;
import guard.GuardException;

import network.StoreTask;

import persistence.EventStore;
import persistence.SqliteEventStore;

import transport.EventContext;

public final class NetworkRetryRunnable implements Runnable {
    public final Uploader backend;
    public final int attempt;
    public final EventContext jobInfo;
    public final Runnable onFinish;

    public NetworkRetryRunnable(Uploader backend, EventContext jobInfo, int attempt, Runnable onFinish) {
        this.backend = backend;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        EventContext jobInfo = this.jobInfo;
        int attempt = this.attempt;
        Runnable onFinish = this.onFinish;
        Uploader backend = this.backend;
        Guard sectionGuard = backend.guard;
        try {
            EventStore eventStore = backend.eventStore;
            ((SqliteEventStore) sectionGuard).runCriticalSection(new StoreTask(10, eventStore));
            // A null active network counts as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) backend.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                backend.upload(jobInfo, attempt);
            } else {
                ((SqliteEventStore) sectionGuard).runCriticalSection(new RescheduleTask(backend, jobInfo, attempt));
            }
        } catch (GuardException unused) {
            backend.scheduler.schedule(jobInfo, attempt + 1, false);
        } finally {
            // Runs even when the upload or the scheduling throws something other than
            // GuardException.
            onFinish.run();
        }
    }
}
