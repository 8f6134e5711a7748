/*
 * Serves two unrelated roles picked by constructor, which share Object-typed fields. The first
 * constructor builds a critical section whose execute raises the attempt count of the given
 * events, counts and deletes every event at 16 or more attempts, and sets the context's next call
 * time. The second builds a scheduler whose scheduleWith posts a Runnable (kind 1) or a Callable
 * (other kinds) to the executor's delegate after a delay.
 */
package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import concurrent.Completer;

import executors.CallableTask;
import executors.DelegatingExecutor;
import executors.FutureScheduler;
import executors.RunnableTask;

import guard.CriticalSection;

import metrics.DropReason;

import persistence.NextCallTimeUpdate;
import persistence.SqliteEventStore;

import transport.EventContext;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryCountTask implements CriticalSection, FutureScheduler {
    /**
     * Holds an Uploader in the critical-section role and a DelegatingExecutor in the scheduling
     * role. Likewise, items, jobInfo and nextCallTime hold events, context and offset in the first
     * role, or task, TimeUnit and delay in the second.
     */
    public final Object backend;
    public final Object jobInfo;
    public final int kind;
    public final long nextCallTime;
    public final Object items;

    public RetryCountTask(Uploader backend, Iterable items, EventContext jobInfo, long nextCallTime) {
        this.kind = 0;
        this.backend = backend;
        this.items = items;
        this.jobInfo = jobInfo;
        this.nextCallTime = nextCallTime;
    }

    @Override
    public ScheduledFuture scheduleWith(Completer completer) {
        switch (this.kind) {
            case 1: {
                DelegatingExecutor executor = (DelegatingExecutor) this.backend;
                Runnable runnable = (Runnable) this.items;
                return executor.delegate.schedule(new RunnableTask(executor, runnable, completer, 1), this.nextCallTime, (TimeUnit) this.jobInfo);
            }
            default: {
                DelegatingExecutor executor = (DelegatingExecutor) this.backend;
                Callable callable = (Callable) this.items;
                return executor.delegate.schedule(new CallableTask(executor, callable, completer), this.nextCallTime, (TimeUnit) this.jobInfo);
            }
        }
    }

    @Override
    public Object execute() {
        Uploader backend = (Uploader) this.backend;
        Iterable items = (Iterable) this.items;
        EventContext jobInfo = (EventContext) this.jobInfo;
        SqliteEventStore store = (SqliteEventStore) backend.eventStore;
        // With no events the table is left untouched, but the next call time is still updated
        // below.
        if (items.iterator().hasNext()) {
            // Count the attempt for each event and drop those that reached the retry limit.
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqliteEventStore.toIdList(items);
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(update).execute();
                // Counts every event at the limit, not only the ones just incremented, grouped by
                // transport. For example, three such events on one transport give one
                // recordDropped call with count 3.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // Deleting after the count, in the same transaction, keeps the recorded drops
                // equal to the rows removed.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Example: a clock at 1000 and a nextCallTime of 500 store 1500 for the context.
        long nextTime = backend.clock.getTime() + this.nextCallTime;
        store.inTransaction(new NextCallTimeUpdate(nextTime, jobInfo));
        return null;
    }

    public RetryCountTask(DelegatingExecutor executor, Object task, long delay, TimeUnit unit, int kind) {
        this.kind = kind;
        this.backend = executor;
        this.items = task;
        this.nextCallTime = delay;
        this.jobInfo = unit;
    }
}
