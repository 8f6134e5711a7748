/*
 * Runs a read against the uploader's SQLite event store for one event context, chosen by kind.
 * Kind 0 answers whether at least one stored event belongs to the context. Any other kind runs
 * StoreQuery 11 inside the store's transaction and returns its Iterable.
 */
package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import guard.CriticalSection;

import persistence.SqliteEventStore;

import tasks.StoreQuery;

import transport.EventContext;

public final class EventQueryTask implements CriticalSection {
    public final int kind;
    public final Uploader backend;
    public final EventContext jobInfo;

    public EventQueryTask(Uploader backend, EventContext jobInfo, int kind) {
        this.kind = kind;
        this.backend = backend;
        this.jobInfo = jobInfo;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                // Whether any event is stored for this context.
                EventContext jobInfo = this.jobInfo;
                SqliteEventStore store = (SqliteEventStore) this.backend.eventStore;
                SQLiteDatabase database = store.getDatabase();
                // The context lookup and the event probe share one transaction; endTransaction in
                // the finally block commits only if setTransactionSuccessful was reached, and
                // rolls back if either query throws.
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = SqliteEventStore.getContextId(database, jobInfo);
                    // A context with no row cannot have events, so false is returned without
                    // querying.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        Cursor cursor = store.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 stops at the first match, so moveToNext is true exactly when
                            // a match exists.
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default: {
                SqliteEventStore store = (SqliteEventStore) this.backend.eventStore;
                return (Iterable) store.inTransaction(new StoreQuery(11, store, this.jobInfo));
            }
        }
    }
}
