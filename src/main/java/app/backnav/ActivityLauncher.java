/*
 * Forwards each launch request to the launcher held in a shared LauncherHolder.
 * DispatchingFunction index 0 fills that holder when it registers a result contract. Registering
 * through this object is refused.
 */
package app.backnav;

public final class ActivityLauncher extends g.c_2 {
    public final LauncherHolder launcherHolder;

    public ActivityLauncher(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final void a(Object input) {
        // The holder is read at call time, so a launch before registration fails with
        // IllegalStateException rather than being dropped.
        g.g_2 launcher = this.launcherHolder.launcher;
        if (launcher != null) {
            launcher.a(input);
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized");
    }

    @Override
    public final void b() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
