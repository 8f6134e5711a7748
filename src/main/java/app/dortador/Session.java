package app.dortador;

public final class Session implements AutoCloseable {
    public final String sessionId;
    public boolean closed = false;
    public final BundleContext owner;
    public final ZalraVioManifest manifest;
    public final NetworkMode networkMode;
    public final String version;

    public Session(BundleContext bundleRepository, String str, ZalraVioManifest zalraVioManifest, NetworkMode networkMode) {
        m7.l_2.f(str, "version");
        m7.l_2.f(zalraVioManifest, "manifest");
        m7.l_2.f(networkMode, "networkMode");
        this.owner = bundleRepository;
        this.version = str;
        this.manifest = zalraVioManifest;
        this.networkMode = networkMode;
        // The id joins a value derived from the version hash with the creation time in
        // milliseconds. Two sessions of one version share an id only if created in the same
        // millisecond.
        this.sessionId = J8.l_2.G0(app.paths.PathUtils.hashOf(this.version), 16) + "-" + System.currentTimeMillis();
        bundleRepository.config.getClass();
    }

    /**
     * Idempotent: only the first close posts the session event and launches the store job.
     */
    public final void close() {
        if (this.closed) {
            return;
        }
        // Set before posting, so a re-entrant close returns at the check above.
        this.closed = true;
        String str = this.version;
        m7.l_2.f(str, "version");
        BundleContext bundleRepository = this.owner;
        bundleRepository.eventBus.post(new SessionEventMessage(bundleRepository, str, 1));
        N8.E_2.x(bundleRepository.scope, null, null, new PageStoreJob(bundleRepository, str, null), 3);
    }
}
