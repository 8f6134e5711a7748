// Stand-in: Firebase's FirebaseApp (not served by a registry); one default app per process.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.config.ConfigStorage;

public final class FirebaseApp {
    private static final List<FirebaseApp> apps = new ArrayList<>();

    public final Context context;
    private final ConfigStorage dataCollection = new ConfigStorage();
    /** The data-collection default, read through the app's lazy handle. */
    public final Supplier<ConfigStorage> configStorage = () -> dataCollection;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** The apps of this application (a process has one; a test host may start several in turn). */
    public static synchronized List<FirebaseApp> getApps(Context context) {
        apps.removeIf(app -> app.context != context.getApplicationContext());
        return new ArrayList<>(apps);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (!getApps(context).isEmpty()) {
            return apps.get(0);
        }
        FirebaseApp app = new FirebaseApp(context.getApplicationContext());
        apps.add(app);
        return app;
    }

    /** A stand-in app is never deleted, so it is always valid. */
    public void checkValid() {
    }

    public static synchronized FirebaseApp getInstance() {
        if (apps.isEmpty()) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return apps.get(0);
    }
}
