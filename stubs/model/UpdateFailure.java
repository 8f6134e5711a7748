// Shim: datatransport's Priority, the key of a scheduler's backoff values.
package model;

import com.google.android.datatransport.Priority;

public enum UpdateFailure {
    DEFAULT(Priority.DEFAULT),
    VERY_LOW(Priority.VERY_LOW),
    HIGHEST(Priority.HIGHEST);

    public final Priority real;

    UpdateFailure(Priority real) {
        this.real = real;
    }
}
