// Stand-in: Play measurement's tracked-activity record (id, class name, intent).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

public final class Y_2 {
    public final int x;
    public final String y;
    public final Intent z;

    private Y_2(int id, String name, Intent intent) {
        this.x = id;
        this.y = name;
        this.z = intent;
    }

    public static Y_2 d(Activity activity) {
        return new Y_2(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }
}
