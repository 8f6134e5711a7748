/*
 * A session over one version and its manifest in a given NetworkMode. It gets an id when created.
 * The first close posts a SessionEventMessage on the owner's event bus and passes a new
 * PageStoreJob for the version, with owner.scope, to N8.E_2.x. Later calls to close return at
 * once.
 */
package app.dortador;

public final class Session implements AutoCloseable {
    public final String sessionId;
    public boolean closed = false;
    public final BundleContext owner;
    public final ZalraVioManifest manifest;
    public final NetworkMode networkMode;
    public final String version;

    public Session(BundleContext owner, String version, ZalraVioManifest manifest, NetworkMode networkMode) {
        m7.l_2.f(version, "version");
        m7.l_2.f(manifest, "manifest");
        m7.l_2.f(networkMode, "networkMode");
        this.owner = owner;
        this.version = version;
        this.manifest = manifest;
        this.networkMode = networkMode;
        // The id joins a value derived from PathUtils.hashOf(version), a dash and the creation
        // time in milliseconds. Sessions on the same version created in different milliseconds
        // therefore get different ids.
        this.sessionId = J8.l_2.G0(app.paths.PathUtils.hashOf(this.version), 16) + "-" + System.currentTimeMillis();
        // Throws NullPointerException if owner.config is null. config is not otherwise read.
        owner.config.getClass();
    }

    public final void close() {
        // closed is set before any side effect, so a repeated close posts no second event and
        // builds no second job.
        if (this.closed) {
            return;
        }
        this.closed = true;
        String version = this.version;
        m7.l_2.f(version, "version");
        BundleContext owner = this.owner;
        // The message carries the version and the constant 1.
        owner.eventBus.post(new SessionEventMessage(owner, version, 1));
        N8.E_2.x(owner.scope, null, null, new PageStoreJob(owner, version, null), 3);
    }
}
