// Shim: datatransport's Priority (DEFAULT).
package app.model;

import com.google.android.datatransport.Priority;

public final class UpdateFailure {
    public static final Priority DEFAULT = Priority.DEFAULT;
}
