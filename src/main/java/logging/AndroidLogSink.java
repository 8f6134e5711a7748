/*
 * Writes log entries to Android's Log. The tag comes from the properties map: the "tag" entry,
 * else the "library" entry, else "Care". The level's ordinal picks the call, from verbose at 0
 * through error at 4 and wtf at 5, and any other ordinal throws. The two methods share this logic
 * and differ only in whether the throwable is passed along.
 */
package logging;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.support.l_2;
import kotlin.NoWhenBranchMatchedException;

public final class AndroidLogSink implements LogSink {

    @Override
    public final void logThrowable(Map map, t9.a_2 logLevel, String message, Throwable throwable) {
        l_2.f(message, "message");
        l_2.f(throwable, "throwable");
        // The map is cast to HashMap, so any other Map type makes this line throw
        // ClassCastException.
        HashMap properties = (HashMap) map;
        String tag = (String) properties.get("tag");
        if (tag == null && (tag = (String) properties.get("library")) == null) {
            tag = "Care";
        }
        switch (logLevel.ordinal()) {
            case 0:
                Log.v(tag, message, throwable);
                return;
            case 1:
                Log.d(tag, message, throwable);
                return;
            case 2:
                Log.i(tag, message, throwable);
                return;
            case 3:
                Log.w(tag, message, throwable);
                return;
            case 4:
                Log.e(tag, message, throwable);
                return;
            case 5:
                Log.wtf(tag, message, throwable);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void logMessage(Map map, t9.a_2 logLevel, String message) {
        l_2.f(message, "message");
        // This is the same HashMap cast and tag fallback as logThrowable, so both methods resolve
        // tags identically.
        HashMap properties = (HashMap) map;
        String tag = (String) properties.get("tag");
        if (tag == null && (tag = (String) properties.get("library")) == null) {
            tag = "Care";
        }
        switch (logLevel.ordinal()) {
            case 0:
                Log.v(tag, message);
                return;
            case 1:
                Log.d(tag, message);
                return;
            case 2:
                Log.i(tag, message);
                return;
            case 3:
                Log.w(tag, message);
                return;
            case 4:
                Log.e(tag, message);
                return;
            case 5:
                Log.wtf(tag, message);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
