// Stand-in: a holder of SharedPreferences (Firebase's storage helper) under the name the code calls.
package app.prefs;

import android.content.SharedPreferences;

public interface PreferenceHost {
    SharedPreferences getPreferences();
}
