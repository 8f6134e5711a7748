/*
 * Fans log calls out to each LogSink found through ServiceLoader, keeping one sink per class in a
 * concurrent map. logThrowable and logMessage copy the extras into a new HashMap and pass them to
 * a filter chain. The hub itself is set as both x and A of that chain, and its C and t deliver to
 * each registered sink. addFilter edits the chain's filter list and class-keyed map and then
 * rebuilds the chain.
 */
package logging;

import X6.n_2;
import X6.o_2;
import X6.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.TypeIntrinsics;
import app.support.l_2;

import r9.d_2;

public final class LogHub implements LogSink, s9.c_2 {
    public static final LogHub INSTANCE;
    public final ConcurrentHashMap sinks;
    public final s9.b_2 dispatcher;

    // Collects the sinks registered through ServiceLoader, keyed by their class.
    static {
        int initialized = d_2.a;
        ServiceLoader service = ServiceLoader.load(LogSink.class);
        int capacity = 16;
        l_2.e(service, "load(...)");
        Iterable iterable = n_2.I0(service);
        // The expected size comes from the sink count through y_2.M, and anything below 16 is
        // raised to 16.
        int expectedSize = y_2.M(o_2.H(iterable, 10));
        LinkedHashMap sinksByClass = new LinkedHashMap<>(expectedSize >= capacity ? expectedSize : capacity);

        for (Object obj : iterable) {
            LogSink logSink = (LogSink) obj;

            l_2.f(logSink, "<this>");
            // Because the map is keyed by class, a later sink of the same class replaces the
            // earlier one.
            sinksByClass.put(logSink.getClass(), obj);
        }
        initialized = d_2.a;
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        // Iterating a ConcurrentHashMap never throws ConcurrentModificationException, so the loops
        // in C and t tolerate changes to the sinks.
        map.putAll(sinksByClass);
        INSTANCE = new LogHub(map);
    }

    public LogHub(ConcurrentHashMap sinks) {
        this.sinks = sinks;
        s9.b_2 chain = new s9.b_2();
        // The chain starts with the hub as both x and A, with an empty class-keyed filter map and
        // an empty filter list.
        chain.x = this;
        chain.y = new HashMap<>();
        chain.z = new ArrayList<>();
        chain.A = this;

        this.dispatcher = chain;
    }

    @Override
    public final void C(HashMap extras, t9.a_2 level, String message, Throwable throwable) {
        l_2.f(message, "message");
        l_2.f(throwable, "throwable");
        for (LogSink sink : (Collection<LogSink>) this.sinks.values()) {
            sink.logThrowable(extras, level, message, throwable);
        }
    }

    @Override
    public final void logThrowable(Map extras, t9.a_2 level, String message, Throwable throwable) {
        l_2.f(message, "message");
        l_2.f(throwable, "throwable");
        // The chain receives a copy, so anything it writes into the extras lands in the copy and
        // not in the caller's map.
        this.dispatcher.C(new HashMap(extras), level, message, throwable);
    }

    @Override
    public final void logMessage(Map extras, t9.a_2 level, String message) {
        l_2.f(message, "message");
        this.dispatcher.t(new HashMap(extras), level, message);
    }

    // Registers the filter, replacing one of the same class if present, and rebuilds the chain.
    public final void addFilter(s9.a_2 logFilter) {
        s9.b_2 chain = this.dispatcher;
        ArrayList filters = (ArrayList) chain.z;
        HashMap filtersByClass = (HashMap) chain.y;
        boolean alreadyAdded = filtersByClass.containsKey(logFilter.getClass());
        if (alreadyAdded) {
            Object previous = filtersByClass.remove(logFilter.getClass());
            TypeIntrinsics.asMutableCollection(filters);
            filters.remove(previous);
            // The chain is rebuilt after the removal and again after the insertion below, so A
            // always reflects the final filter list.
            chain.A = chain.c(0);
        }

        filtersByClass.put(logFilter.getClass(), logFilter);
        // New or replacing filters go to the end of the list, so replacing a filter moves it to
        // the last position.
        filters.add(logFilter);
        chain.A = chain.c(0);
    }

    @Override
    public final void t(HashMap extras, t9.a_2 level, String message) {
        l_2.f(message, "message");
        for (LogSink sink : (Collection<LogSink>) this.sinks.values()) {
            sink.logMessage(extras, level, message);
        }
    }
}
