// Shim: androidx.core's ContextCompat.checkSelfPermission under the name the code calls.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextChecks {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
