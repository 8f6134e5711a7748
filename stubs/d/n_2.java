// Shim: activity-compose's ManagedActivityResultLauncher (a = launch), launching through its holder.
package d;

public final class n_2 {
    public final a_2 holder;

    public n_2(a_2 holder) {
        this.holder = holder;
    }

    public void a(Object input) {
        if (holder.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        holder.launcher.launch(input);
    }
}
