/*
 * Feature that assembles the package-update pipeline when attached and forwards user actions to
 * it. attach takes the shared PackageUpdateLogger, builds SystemServices, uses the injected
 * downloader or builds its own HTTP client, and roots downloads in an apk_updates folder in the
 * cache. It then chains a PackageDownloadRoot, DownloadFiles and DownloadTask into a new
 * UpdateEngine. engine and logger stay null until attach runs, so the start task and every action
 * method need attach to have run first.
 */
package app.update;

import android.content.Context;

import java.io.File;

import app.codec.ProviderFactory;
import app.core.MultiplexDelegate;
import app.cube.Feature;
import app.device2.DohHttpClient;
import app.download.DownloadFiles;
import app.download.DownloadTask;
import app.installer.ApkUrlResolver;
import app.system.SystemServices;

public final class UpdateController extends Feature {
    public final ApkUrlResolver resolver;
    public final DohHttpClient downloader;
    public final long checkIntervalMillis;
    /**
     * Null until attach; the action methods below call it without a check.
     */
    public UpdateEngine engine;
    public PackageUpdateLogger logger;

    public UpdateController(ApkUrlResolver resolver, DohHttpClient downloader) {
        this.resolver = resolver;
        // Fixed 60-second check interval, later handed to UpdateEngine.
        this.checkIntervalMillis = 60000L;
        this.downloader = downloader;
    }

    @Override
    public final void attach(Context context) {
        // A ProviderFactory is built with this controller and the new object is not kept, so any
        // effect comes from its constructor.
        new ProviderFactory(this);
        PackageUpdateLogger createdLogger = PackageUpdateLogger.INSTANCE;
        logger = createdLogger;
        // The services get the same logger instance that was just stored in the field.
        SystemServices services = new SystemServices(context, createdLogger);
        PackageUpdateLogger currentLogger = logger;
        if (currentLogger != null) {
            // The assignment shows DohHttpClient is a PackageFetcher, so an injected client serves
            // as the fetcher as is.
            PackageFetcher fetcher = downloader;
            if (fetcher == null) {
                // 未注入下载器时自建 HTTP 客户端，客户端结束时一并关闭其引擎。
                k6.e_2 config = new k6.e_2();
                // The engine factory o6.a_2.a builds the HTTP engine from the config's d field,
                // and the client is built from that engine and the same config.
                l7.k_2 engineConfig = config.d;
                n6.d_2 httpEngine = o6.a_2.a.a(engineConfig);
                k6.d_2 client = new k6.d_2(httpEngine, config);
                // Finds the client's Job in its context; l_2.c is applied to it before the cast to
                // N8.h0_2 that installs the close handler.
                a7.h clientJob = client.A.L(kotlinx.coroutines.Job.Key);
                m7.l_2.c(clientJob);
                ((N8.h0_2) clientJob).l(new ia.m_2(4, httpEngine));
                // The self-built client is wrapped in MultiplexDelegate, with the value 11, to act
                // as the fetcher.
                fetcher = new MultiplexDelegate(11, client);
            }

            okio.FileSystem fileSystem = okio.FileSystem.SYSTEM;
            String separator = okio.Path.DIRECTORY_SEPARATOR;
            File externalCacheDir = context.getExternalCacheDir();
            // getExternalCacheDir returns null when shared storage is not available, and the
            // internal cache directory is used then.
            File cacheDir = externalCacheDir == null ? context.getCacheDir() : externalCacheDir;

            // Downloads live under <cache>/apk_updates, turned into an okio Path on the system
            // file system.
            String absolutePath = (new File(cacheDir, "apk_updates")).getAbsolutePath();
            m7.l_2.e(absolutePath, "getAbsolutePath(...)");
            okio.Path rootPath = okio.Path.get(absolutePath);
            // Each object wraps the previous one: the root, then the file store over it, then the
            // task that pairs the fetcher with the store.
            PackageDownloadRoot root = new PackageDownloadRoot(fileSystem, rootPath);
            DownloadFiles fileStore = new DownloadFiles(root);
            DownloadTask task = new DownloadTask(fetcher, fileStore);
            // The engine gets the resolver, services, the 60000 ms interval, the logger and the
            // download task.
            engine = new UpdateEngine(resolver, services, checkIntervalMillis, currentLogger, task);
        } else {
            // Reached only if the field is still null after being set from INSTANCE; l_2.l reports
            // "logger" and the method throws.
            m7.l_2.l("logger");
            throw null;
        }
    }

    /** The start task: ReportStateJob dispatches the first check once every cube is attached. */
    @Override
    public final kotlin.jvm.functions.Function1 getStartTask() {
        ReportStateJob job = new ReportStateJob(this, null);
        // The returned function ignores its completion argument and runs the job's body at once,
        // returning its result.
        return completion -> job.invokeSuspend(W6.C_2.a);
    }

    /** User actions from the update screen, queued on the engine's loop. */
    public final void update() {
        // update sends Install, while install below sends Ready.
        engine.dispatch(UpdateAction.Install);
    }

    public final void pause() {
        engine.dispatch(UpdateAction.Pause);
    }

    public final void resume() {
        engine.dispatch(UpdateAction.Resume);
    }

    public final void install() {
        engine.dispatch(UpdateAction.Ready);
    }

    public final void retry() {
        engine.dispatch(UpdateAction.Retry);
    }

    public final void dismiss() {
        engine.dispatch(UpdateAction.Dismiss);
    }

    public final void exit() {
        engine.dispatch(UpdateAction.Done);
    }
}
