// Shim: Play services' Preconditions.checkNotEmpty under the name the code calls.
package app.checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static String requireNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
