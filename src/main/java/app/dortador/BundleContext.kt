/*
 * Manages downloadable versions of a web bundle on Android. It resolves releases and manifests
 * through a ServerClient, stores assets in a BundleStore under the app's files directory, falls
 * back to a bundle shipped in the APK assets, and serves GET requests from the store, the built-in
 * copy or the network. onInit must run first, because store is lateinit and the AssetManager comes
 * from the Context. refresh then loads the built-in bundle, picks an active version and publishes
 * it through state. Concurrent work on the same key (release lookup, manifest, asset download,
 * built-in copy) is shared through one Deferred per key, held in maps guarded by separate mutexes,
 * and pin and use counts keep versions from being evicted.
 */
package app.dortador

import android.content.Context
import android.content.res.AssetManager
import app.delegates.ResourceDelegate
import app.errors.errorOf
import app.logging.BundleLogger
import app.network.ServerClient
import app.routing.isValidVersion
import app.routing.resolveRequestPath
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okio.Path.Companion.toPath
import okio.buffer

/**
 * Extends ResourceDelegate, whose onInit hook supplies the Context this class needs before any
 * store access.
 */
class BundleContext(
    @JvmField val config: Config,
    internal val client: ServerClient,
) : ResourceDelegate() {
    companion object {
        /**
         * File name under which each version's manifest is stored, used by both store.ensureFile
         * and store.readResource.
         */
        private const val TAG_MANIFEST = "manifest.txt"
    }

    /**
     * Captured once from the application context in onInit; while it is null, loadBuiltIn returns
     * without loading anything.
     */
    private var assets: AssetManager? = null

    /**
     * SupervisorJob keeps one failed async (a download, copy or lookup) from cancelling the
     * siblings that share this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Serialises refresh() callers around pendingRefresh.
    private val refreshLock = Mutex()

    // Guards pinCounts and useCounts.
    private val pinLock = Mutex()

    // Serialises update checks.
    internal val versionLock = Mutex()

    // Guards downloads and builtInCopies.
    private val fetchLock = Mutex()

    /**
     * Caps fetchAsset at four concurrent fetches during installVersion; streamed requests from
     * serveRequest reach startDownload directly and are not limited by it.
     */
    private val downloadPermits = Semaphore(4)

    private val logger = BundleLogger()
    /**
     * Same object as logger under a second name; evictUnused posts its BundleTask here.
     */
    @JvmField val eventBus = logger

    // Guards manifests, releases, manifestJobs and releaseJobs.
    private val manifestLock = Mutex()

    /**
     * In-flight asset downloads keyed by "version:path", shared by concurrent callers until
     * finishDownload or the failure handler removes the entry.
     */
    private val downloads = LinkedHashMap<String, DownloadEntry>()
    /**
     * Release lookups in progress, one per version name, so concurrent resolveVersion calls await
     * the same lookupRelease.
     */
    private val releaseJobs = LinkedHashMap<String, Deferred<BundleRelease>>()
    /**
     * Manifest downloads in progress, one per version, shared by concurrent requestManifest calls.
     */
    private val manifestJobs = LinkedHashMap<String, Deferred<BundleManifest>>()
    /**
     * Built-in copies in progress keyed by "version:path"; a result of null means the shipped
     * resource could not be opened.
     */
    private val builtInCopies = LinkedHashMap<String, Deferred<CachedFile?>>()
    /**
     * Parsed manifests by version, filled by downloadManifest and getManifest and cleared per
     * version by evictUnused.
     */
    private val manifests = LinkedHashMap<String, BundleManifest>()
    /**
     * Versions with a count above zero are skipped rather than deleted by evictUnused;
     * releaseLease lowers a count and drops the entry at zero.
     */
    val useCounts = LinkedHashMap<String, Int>()
    /**
     * Pin count per version from retainVersion and releaseVersion; any version with an entry is
     * protected from eviction.
     */
    private val pinCounts = LinkedHashMap<String, Int>()
    /**
     * Resolved releases by version; downloadErrorHandler and evictUnused remove entries so the
     * next use resolves again.
     */
    private val releases = LinkedHashMap<String, BundleRelease>()

    /**
     * Result of the refresh running now, or null; callers arriving meanwhile await it instead of
     * starting their own.
     */
    private var pendingRefresh: CompletableDeferred<BundleStatus>? = null
    /**
     * Last version list from fetchVersionList in server order; its first element is treated as
     * latest, and evictUnused ranks installed versions by index in it.
     */
    private var versions: List<String> = emptyList()
    /**
     * Version and manifest bytes of the bundle shipped in the app assets, set by loadBuiltIn; null
     * while no version.txt is shipped.
     */
    internal var bundleData: BundleData? = null
    internal var builtInManifest: BundleManifest? = null
    /**
     * Assigned in onInit; any method that touches store before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var store: BundleStore

    /**
     * Starts uninitialised with no active or latest version and nothing installing; once
     * refreshStatus sets initialized, refresh answers from currentStatus without any network call.
     */
    val state = MutableStateFlow(BundleState(false, null, null, emptySet()))
    /**
     * tryEmit never suspends: with the 64 extra slots full and a subscriber lagging, it returns
     * false and the event is dropped.
     */
    val events = MutableSharedFlow<BundleEvent>(extraBufferCapacity = 64)

    /**
     * Splits the type from MimeTypes.forPath at the first ';' into mime type and optional charset,
     * e.g. "text/html; charset=utf-8" gives "text/html" and "utf-8". The body streams the stored
     * file, with status 200, the cached size and no headers.
     */
    private fun buildLocalResponse(path: String, cached: CachedFile, source: BundleSource): BundleResponse {
        val contentType = MimeTypes.forPath(path)
        val mimeType = contentType.substringBefore(';').trim().ifEmpty { MimeTypes.forPath(path) }
        val charset = contentType.substringAfter("charset=", "").substringBefore(';').trim().ifEmpty { null }
        val body = SourceBody(store.fileSystem.source(cached.path).buffer())
        return BundleResponse(200, mimeType, charset, cached.size, LinkedHashMap(), body, source)
    }

    /**
     * Fetches, checks and stores a release's manifest through store.ensureFile, then caches the
     * parsed result in manifests. verified is only set at the end of the check callback, so if
     * that callback did not run to completion, the method throws a BundleFormatException instead
     * of returning.
     */
    private suspend fun downloadManifest(release: BundleRelease): BundleManifest {
        var verified: BundleManifest? = null
        // When the release is the built-in version, the fetched manifest must list every built-in
        // asset but version.txt with the same digest prefix.
        val builtInManifest = this.builtInManifest?.takeIf { bundleData?.version == release.version }
        store.ensureFile(
            release.version,
            TAG_MANIFEST,
            { client.fetchManifest(config, release) },
            { bytes ->
                val remote = ManifestParser.parse(bytes)
                // For example, a built-in asset app.js with prefix abc passes only if the remote
                // manifest lists app.js with prefix abc; a missing or different entry aborts with
                // a BundleFormatException naming the path, and version.txt is exempt.
                for (asset in builtInManifest?.assets.orEmpty()) {
                    val listed = remote.assetsByPath[asset.path]
                    if (asset.path != "version.txt" && (listed == null || listed.md5Prefix != asset.md5Prefix)) {
                        val reason = if (listed == null) "\u8fdc\u7aef\u6e05\u5355\u7f3a\u5c11\u5185\u7f6e\u8d44\u6e90: " else "\u8fdc\u7aef\u4e0e\u5185\u7f6e\u8d44\u6e90\u6458\u8981\u4e0d\u4e00\u81f4: "
                        throw BundleFormatException(reason + asset.path, null)
                    }
                }
                verified = remote
            },
        )
        val manifest = verified ?: throw BundleFormatException("Manifest \u672a\u5b8c\u6210\u6821\u9a8c", null)
        manifestLock.withLock {
            manifests[release.version] = manifest
        }
        return manifest
    }

    /**
     * Decides which version to activate and returns the full status; only refresh calls it, on the
     * IO dispatcher.
     */
    private suspend fun refreshStatus(): BundleStatus {
        store.deleteStaleParts()
        // Must come before bundleData is read below, since loadBuiltIn is what sets it.
        loadBuiltIn()
        val stored = store.readActiveFile()
        // A failed fetch is kept as a failure rather than thrown, so the choice below can tell
        // offline from online.
        val remote = fetchVersionList()
        val remoteVersions = remote.getOrDefault(emptyList())
        val latest = remoteVersions.firstOrNull()
        val installed = store.listSnapshots().associateBy { it.version }
        val builtInVersion = bundleData?.version
        // Published, then installed, then built-in versions without duplicates; e.g. remote [3,
        // 2], installed {2, 1} and built-in 1 give [3, 2, 1].
        val allVersions = (remoteVersions + installed.keys + listOfNotNull(builtInVersion)).distinct()
        // Keep the stored version while it is still published, or while offline and installed locally.
        val selected = stored?.takeIf {
            remoteVersions.contains(it) || (remote.isFailure && installed[it] != null)
        } ?: latest ?: builtInVersion
        // Reached only when nothing is stored, published or built in; state stays uninitialised,
        // so a later refresh tries again.
        if (selected == null) {
            return BundleStatus(
                emptyList(), null, null, null, null, null,
                NotFoundError("\u6ca1\u6709\u53ef\u7528\u7684\u7248\u672c."),
            )
        }
        // Offline, a built-in version with nothing stored opens as shipped: no release, and the
        // built-in manifest.
        if (remote.isFailure && selected == builtInVersion && store.getSnapshot(selected) == null) {
            // Only this built-in-only path skips resolveVersion and requestManifest, so it
            // succeeds without any network call.
            state.update { it.copy(initialized = true, activeVersion = selected, latestVersion = latest) }
            return BundleStatus(allVersions, latest, selected, null, stored, builtInVersion, null)
        }
        // The release and manifest are loaded before the choice is saved and published, so a
        // failure here leaves state uninitialised and surfaces through refresh's catch block.
        val release = resolveVersion(selected)
        requestManifest(release)
        store.saveState(selected, release.baseUrl)
        state.update { it.copy(initialized = true, activeVersion = selected, latestVersion = latest) }
        var error: BundleError? = null
        if (remote.isFailure && installed.isEmpty() && builtInVersion == null) {
            val cause = remote.exceptionOrNull()
            if (cause != null) {
                error = errorOf(cause)
            }
        }
        return BundleStatus(allVersions, latest, selected, release.baseUrl, stored, builtInVersion, error)
    }

    /**
     * Gets one asset into the store for installVersion under a download permit, trying the
     * existing entry, then a built-in copy, then the network. Only the network path reports bytes,
     * so local hits count as 0 bytes and not as downloaded. Any failure other than cancellation
     * becomes AssetFetchFailed, so one bad asset does not abort the rest.
     */
    private suspend fun fetchAsset(release: BundleRelease, asset: ZalraVioAsset): AssetFetchResult =
        downloadPermits.withPermit {
            try {
                if (store.containsEntry(release.version, asset)) {
                    return@withPermit AssetFetched(0L)
                }
                if (copyFromBuiltIn(release.version, asset.path) != null) {
                    return@withPermit AssetFetched(0L)
                }
                AssetFetched(downloadAsset(release, asset).contentLength)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AssetFetchFailed(AssetFailure(asset.path, errorOf(e)))
            }
        }

    /**
     * Deletes installed versions that are not kept, active, pinned or in use. Installed versions
     * are ranked by index in versions, unknown ones last. E.g. versions [5, 4, 3], installed {3,
     * 4, 5, 9} and retainedVersions 2: sorted order is [5, 4, 3, 9], 5 and 4 are kept, and 9 then
     * 3 are considered.
     */
    suspend fun evictUnused(): EvictionResult {
        val active = store.readActiveFile()
        // Before any version list is fetched, the installed list itself supplies the ranking, so
        // store order decides which are kept.
        val remote = versions.ifEmpty { store.listSnapshots().map { it.version } }
        val installed = store.listSnapshots().sortedWith(
            compareBy<ZalraVioVersionRecord> { entry ->
                remote.indexOf(entry.version).let { if (it < 0) Int.MAX_VALUE else it }
            },
        )
        // The retainedVersions top-ranked installed versions are kept unconditionally.
        val keep = installed.take(config.retainedVersions).map { it.version }.toSet()
        val deleted = ArrayList<String>()
        val skipped = ArrayList<String>()
        var freed = 0L
        // Holding pinLock through the loop stops pins and use counts from changing mid-deletion;
        // manifestLock is taken inside it, never the other way round in this class.
        pinLock.withLock {
            val protectedVersions = keep + setOfNotNull(active) + pinCounts.keys
            // Walks from the lowest rank upward.
            for (entry in installed.reversed()) {
                val version = entry.version
                if (version in protectedVersions) {
                    continue
                }
                // In-use versions are reported as skipped, while protected ones appear in neither
                // list.
                if ((useCounts[version] ?: 0) > 0) {
                    skipped.add(version)
                    continue
                }
                freed += store.removeBundle(version)
                manifestLock.withLock {
                    manifests.remove(version)
                    releases.remove(version)
                }
                deleted.add(version)
            }
        }
        // The log line and CacheEvicted event fire only when bytes were freed; the BundleTask post
        // below happens on every call.
        if (freed > 0L) {
            logger.info { "Evicted ${deleted.size} versions, freed $freed bytes, skipped ${skipped.size}" }
            events.tryEmit(CacheEvicted(freed))
        }
        eventBus.post(BundleTask(this, deleted, kotlin.jvm.internal.Ref.LongRef().also { it.element = freed }, skipped))
        return EvictionResult(deleted, freed, skipped)
    }

    /**
     * A missing entry counts as 1, so an unmatched call leaves no entry rather than a negative
     * count.
     */
    suspend fun releaseLease(version: String) {
        pinLock.withLock {
            val count = (useCounts[version] ?: 1) - 1
            if (count <= 0) useCounts.remove(version) else useCounts[version] = count
        }
    }

    /**
     * Runs under versionLock so only one check proceeds at a time. Compares the first published
     * version with the stored active one: no published version, or the same one, gives UpToDate.
     * Otherwise, without download it only switches to an already installed version; with download
     * it installs first.
     */
    suspend fun checkForUpdate(download: Boolean): UpdateResult = versionLock.withLock {
        val check = checkVersions()
        val failure = check.exceptionOrNull()
        if (failure != null) {
            logger.error(failure) { "Version check failed" }
            return@withLock UpdateFailed(null, errorOf(failure))
        }
        val versionCheck = check.getOrThrow()
        val latest = versionCheck.latestVersion
        val active = versionCheck.activeVersion
        if (latest == null) {
            return@withLock UpToDate(active)
        }
        if (latest == active) {
            logger.debug { "Version $latest is already active" }
            return@withLock UpToDate(latest)
        }
        if (!download) {
            // Only an installed version is activated; a failed activation is reported as such.
            val activation = pinLock.withLock { activateVersion(latest) }
            activation.error?.let { return@withLock UpdateFailed(latest, it) }
            events.tryEmit(UpdateApplied(latest))
            return@withLock UpToDate(latest)
        }
        // A full install is activated and reported ready with no failures; a partial install
        // reports its failed assets and is not activated, so the previous version stays active.
        when (val result = installVersion(latest)) {
            is InstallFailed -> UpdateFailed(latest, result.error)
            is InstallCompleted -> {
                val activation = activateVersion(latest)
                activation.error?.let { UpdateFailed(latest, it) }
                    ?: UpdateReady(active, result.version, result.downloadedAssets, result.downloadedBytes, emptyList())
            }
            is InstallPartial -> UpdateReady(active, result.version, result.downloadedAssets, result.downloadedBytes, result.failedAssets)
            else -> UpdateFailed(latest, null)
        }
    }

    /**
     * Creates the store under filesDir/web-bundles/draderix-web-static; repeated calls replace the
     * store but keep the first AssetManager.
     */
    override fun onInit(context: Context) {
        logger.debug { "Initialising web bundle context" }
        val bundleDir = context.filesDir.resolve("web-bundles/draderix-web-static")
        store = BundleStore(bundleDir.absolutePath.toPath())
        if (assets == null) {
            assets = context.applicationContext.assets
        }
    }

    /**
     * Returns the AssetDownload for this version and path, creating one ResourceFetchTask per key
     * and sharing it with concurrent callers. The job's value is the AssetDownload itself; callers
     * then await its completion separately.
     */
    suspend fun startDownload(release: BundleRelease, asset: ZalraVioAsset): AssetDownload {
        val key = "${release.version}:${asset.path}"
        val deferred = fetchLock.withLock {
            val entry = downloads[key]
            if (entry != null) {
                entry.deferred
            } else {
                val job = scope.async { AssetDownload(ResourceFetchTask(this@BundleContext, release, asset)) }
                downloads[key] = DownloadEntry(job)
                // Removal runs in a new coroutine because a completion handler cannot suspend for
                // fetchLock; the identity check spares a newer job stored under the same key
                // meanwhile. Successful entries stay until finishDownload.
                job.invokeOnCompletion { cause ->
                    if (cause != null) {
                        logger.warn(cause) { "Download of $key failed" }
                        scope.launch {
                            fetchLock.withLock {
                                if (downloads[key]?.deferred === job) downloads.remove(key)
                            }
                        }
                    }
                }
                job
            }
        }
        return deferred.await()
    }

    /**
     * The error handler of a download for [release]: logs the failure and forgets the release, so the
     * next fetch of that version resolves it again.
     */
    internal fun downloadErrorHandler(release: BundleRelease): suspend (Throwable, Long, Boolean) -> Unit = { error, written, _ ->
        logger.warn(error) { "Download for version ${release.version} failed after $written bytes" }
        manifestLock.withLock {
            // The identity check leaves in place a release that was resolved again in the
            // meantime.
            if (releases[release.version] === release) releases.remove(release.version)
        }
    }

    /**
     * Pins a version against eviction; pins nest, and each needs a matching releaseVersion.
     */
    suspend fun retainVersion(name: String) {
        pinLock.withLock {
            pinCounts[name] = (pinCounts[name] ?: 0) + 1
        }
    }

    /**
     * Switches only to a version with an installed snapshot, writing it to the active file and to
     * state. Otherwise it writes nothing and returns the current active version with an
     * UnavailableError. Activating the already active version rewrites the file but emits no
     * VersionSwitched and reports no change.
     */
    suspend fun activateVersion(version: String): ActivationResult {
        val installed = store.listSnapshots().firstOrNull { it.version == version }
            ?: return ActivationResult(
                state.value.activeVersion,
                null,
                false,
                UnavailableError("\u7248\u672c $version \u5c1a\u4e0d\u53ef\u7528"),
            )
        val previous = store.readActiveFile()
        store.writeActiveFile(installed.version)
        state.update { it.copy(activeVersion = installed.version) }
        if (previous != installed.version) {
            logger.info { "Active version changed from $previous to ${installed.version}" }
            events.tryEmit(VersionSwitched(previous, installed.version))
        }
        return ActivationResult(previous, installed.version, previous != installed.version, null)
    }

    /**
     * Builds the status from memory and the store with no network call. The current version falls
     * back from active to latest to built-in; the fourth field is the base URL of the cached
     * release, or null when none is cached.
     */
    private suspend fun currentStatus(): BundleStatus {
        val snapshot = state.value
        val active = snapshot.activeVersion
        val current = active ?: snapshot.latestVersion ?: bundleData?.version
        val buildId = if (current != null) {
            manifestLock.withLock { releases[current]?.baseUrl }
        } else {
            null
        }
        val known = versions
        val installed = store.listSnapshots().map { it.version }
        val allVersions = (known + installed + listOfNotNull(bundleData?.version)).distinct()
        return BundleStatus(allVersions, snapshot.latestVersion, current, buildId, active, bundleData?.version, null)
    }

    /**
     * Reads the shipped bundle from APK assets. With no version.txt it does nothing; with
     * version.txt but no manifest.txt, bytes that are not UTF-8, anything other than one non-blank
     * line, or a version failing isValidVersion, it throws. E.g. a BOM, " 1.2.0 " and a blank line
     * reduce to the single line "1.2.0".
     */
    suspend fun loadBuiltIn() {
        val shared = assets ?: return
        val assetManager = shared
        val versionStream = try {
            assetManager.open("webbundles/draderix-web-static/version.txt", AssetManager.ACCESS_STREAMING)
        } catch (e: FileNotFoundException) {
            null
        }
        val builtIn = if (versionStream != null) {
            val versionBytes = versionStream.use { it.readBytes() }
            val manifestStream = try {
                assetManager.open("webbundles/draderix-web-static/manifest.txt", AssetManager.ACCESS_STREAMING)
            } catch (e: FileNotFoundException) {
                null
            }
            if (manifestStream == null) {
                throw BundleFormatException("\u5185\u7f6e ZalraVio \u7f3a\u5c11 manifest.txt", null)
            }
            val manifestBytes = manifestStream.use { it.readBytes() }
            val text = try {
                // Strict decoding turns bad bytes into an exception instead of replacement
                // characters.
                versionBytes.decodeToString(throwOnInvalidSequence = true).removePrefix("\ufeff")
            } catch (e: Throwable) {
                throw BundleFormatException("\u5185\u7f6e version.txt \u4e0d\u662f\u6709\u6548\u7684 UTF-8 \u6587\u672c", e)
            }
            val lines = text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
            // These checks throw IllegalArgumentException rather than BundleFormatException.
            require(lines.size == 1) {
                "\u5185\u7f6e version.txt \u5fc5\u987b\u4e14\u53ea\u80fd\u5305\u542b\u4e00\u4e2a\u7248\u672c\u53f7"
            }
            val version = lines.single()
            require(isValidVersion(version)) { "\u5185\u7f6e\u7248\u672c\u53f7\u683c\u5f0f\u65e0\u6548" }
            BundleData(version, manifestBytes, AssetBundleSource(shared, "webbundles/draderix-web-static", null))
        } else {
            null
        }
        // bundleData and builtInManifest are replaced only after the manifest parses, so a parse
        // failure keeps the earlier values.
        if (builtIn != null) {
            val manifest = ManifestParser.parse(builtIn.manifestBytes)
            bundleData = builtIn
            builtInManifest = manifest
            events.tryEmit(BuiltInLoaded(builtIn.version, manifest.assets.size))
        }
    }

    /**
     * Awaits the shared download and returns its response metadata; finishDownload runs whether
     * the transfer succeeded, failed or was cancelled.
     */
    private suspend fun downloadAsset(release: BundleRelease, asset: ZalraVioAsset): ResponseMeta {
        val download = startDownload(release, asset)
        try {
            download.completion.await()
            return download.meta
        } finally {
            finishDownload(release, asset, download)
        }
    }

    /**
     * Wraps fetchVersionList and the stored active file into one result; the active version is
     * read from the store, not from state.
     */
    private suspend fun checkVersions(): Result<VersionCheck> {
        try {
            val latest = fetchVersionList().getOrThrow().firstOrNull()
            val active = store.readActiveFile()
            return Result.success(VersionCheck(latest, active))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /**
     * On success it replaces versions and publishes the first entry as latestVersion; an empty
     * list succeeds and sets latestVersion to null. A list with duplicates fails and changes
     * neither, e.g. [3, 2, 3] fails while [3, 2] sets latest to 3.
     */
    suspend fun fetchVersionList(): Result<List<String>> {
        try {
            val list = client.fetchVersions(config)
            require(list.distinct().size == list.size) { "\u7248\u672c\u5217\u8868\u5305\u542b\u91cd\u590d\u9879" }
            versions = list
            state.update { it.copy(latestVersion = list.firstOrNull()) }
            logger.debug { "Fetched ${list.size} versions" }
            return Result.success(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.error(e) { "Failed to fetch version list" }
            return Result.failure(e)
        }
    }

    /**
     * Copies one asset from the shipped bundle into the store, only when the version is the
     * built-in one and the built-in manifest lists the path. An already stored entry is returned
     * directly. Copies are shared per key like downloads.
     */
    private suspend fun copyFromBuiltIn(version: String, path: String): CachedFile? {
        val builtIn = bundleData ?: return null
        if (builtIn.version != version) {
            return null
        }
        val asset = builtInManifest?.assetsByPath?.get(path) ?: return null
        val existing = store.getEntry(version, asset)
        if (existing != null) {
            return existing
        }
        val key = "$version:$path"
        val deferred = fetchLock.withLock {
            var job = builtInCopies[key]
            if (job == null) {
                val copy = scope.async { store.storeBuiltin(version, asset, builtIn.openResource.open(path) ?: return@async null) }
                job = copy
                builtInCopies[key] = copy
                // Removed on any outcome, so a later call checks store.getEntry again before
                // starting another copy.
                copy.invokeOnCompletion {
                    scope.launch {
                        fetchLock.withLock {
                            if (builtInCopies[key] === copy) {
                                builtInCopies.remove(key)
                            }
                        }
                    }
                }
            }
            job
        }
        return deferred.await()
    }

    /**
     * Once initialised it answers from currentStatus. Otherwise the first caller becomes owner and
     * runs refreshStatus while others await its deferred. Failures other than cancellation come
     * back as a status carrying the error and the stored active version, not as exceptions.
     */
    suspend fun refresh(): BundleStatus {
        if (state.value.initialized) {
            return currentStatus()
        }
        val (pending, owner) = refreshLock.withLock {
            val current = pendingRefresh
            if (current != null) {
                current to false
            } else {
                val created = CompletableDeferred<BundleStatus>()
                pendingRefresh = created
                created to true
            }
        }
        if (!owner) {
            return pending.await()
        }
        logger.debug { "Refreshing web bundle status" }
        try {
            return try {
                withContext(Dispatchers.IO) { refreshStatus() }.also {
                    pending.complete(it)
                    logger.info { "Web bundle status refreshed" }
                }
            } catch (e: CancellationException) {
                // Waiters are cancelled too, rather than left suspended on a deferred that never
                // completes.
                pending.completeExceptionally(e)
                throw e
            } catch (e: Throwable) {
                // Reading the active file can fail as well; the fallback status then has no active
                // version.
                val active = try {
                    store.readActiveFile()
                } catch (c: CancellationException) {
                    throw c
                } catch (t: Throwable) {
                    null
                }
                BundleStatus(emptyList(), null, active, null, active, bundleData?.version, errorOf(e)).also {
                    pending.complete(it)
                    logger.warn(e) { "Refresh failed, staying on $active" }
                }
            }
        } finally {
            // Clearing the slot lets a later call start over, e.g. after an error status, since
            // initialized is still false.
            refreshLock.withLock {
                if (pendingRefresh === pending) {
                    pendingRefresh = null
                }
            }
        }
    }

    /**
     * Checks the memory cache, then the stored manifest file; returns null only when neither
     * exists.
     */
    suspend fun getManifest(name: String): BundleManifest? {
        val cached = manifestLock.withLock { manifests[name] }
        if (cached != null) {
            return cached
        }
        val loaded = loadManifest(name) ?: return null
        manifestLock.withLock {
            manifests[name] = loaded
        }
        return loaded
    }

    /**
     * Returns a known manifest or downloads it, with one downloadManifest job per version shared
     * by all callers. The job runs in scope, so one caller's cancellation does not stop it; its
     * entry is removed once it has completed, so a failed download can be retried by a later call.
     */
    suspend fun requestManifest(release: BundleRelease): BundleManifest {
        val known = getManifest(release.version)
        if (known != null) {
            return known
        }
        val version = release.version
        val deferred = manifestLock.withLock {
            var job = manifestJobs[version]
            if (job == null) {
                job = scope.async { downloadManifest(release) }
                manifestJobs[version] = job
            }
            job
        }
        try {
            return deferred.await()
        } finally {
            manifestLock.withLock {
                if (manifestJobs[version] === deferred && deferred.isCompleted) {
                    manifestJobs.remove(version)
                }
            }
        }
    }

    /**
     * Opens the body as soon as the download starts, so the caller reads while the transfer
     * continues; a background coroutine waits for completion and then runs finishDownload.
     */
    private suspend fun streamAsset(release: BundleRelease, asset: ZalraVioAsset): StreamedAsset {
        val download = startDownload(release, asset)
        val body = download.openBody()
        scope.launch {
            try {
                download.completion.await()
            } catch (e: Throwable) {
                // A failed transfer or verification stores nothing and ends here, as a failed
                // fetchAsset does; the download's error handler (downloadErrorHandler) has logged it.
            } finally {
                finishDownload(release, asset, download)
            }
        }
        return StreamedAsset(download.meta, body)
    }

    /**
     * Pins the version and marks it installing for the whole run, then resolves the release and
     * manifest and fetches every asset in parallel. E.g. three assets, one already stored, one
     * downloaded at 500 bytes and one failed, give InstallPartial with 1 downloaded, 500 bytes and
     * one failure. Only a run with no failures calls store.saveState; none activates the version.
     */
    suspend fun installVersion(name: String): InstallResult {
        logger.debug { "Installing version $name" }
        state.update { it.copy(installingVersions = it.installingVersions + name) }
        retainVersion(name)
        try {
            return try {
                withContext<InstallResult>(Dispatchers.IO) {
                    val release = resolveVersion(name)
                    val manifest = requestManifest(release)
                    val outcomes = coroutineScope {
                        manifest.assetsByPath.values.map { asset -> async { fetchAsset(release, asset) } }.awaitAll()
                    }
                    val failures = outcomes.filterIsInstance<AssetFetchFailed>().map { it.failure }
                    val bytes = outcomes.filterIsInstance<AssetFetched>().sumOf { it.downloadedBytes }
                    val downloaded = outcomes.count { it is AssetFetched && it.downloadedBytes > 0 }
                    if (failures.isEmpty()) {
                        store.saveState(name, release.baseUrl)
                        InstallCompleted(downloaded, bytes, name)
                    } else {
                        InstallPartial(name, downloaded, bytes, ArrayList(failures))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val error = errorOf(e)
                logger.warn(e) { "Failed to install version $name" }
                events.tryEmit(InstallError(name, error))
                InstallFailed(name, error)
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the pin and the installing mark
            // never outlive the call.
            releaseVersion(name)
            state.update { it.copy(installingVersions = it.installingVersions - name) }
        }
    }

    /**
     * Reads the stored manifest file; null when this version has none.
     */
    private suspend fun loadManifest(version: String): BundleManifest? {
        val raw = store.readResource(version, TAG_MANIFEST) ?: return null
        return ManifestParser.parse(raw)
    }

    /**
     * A missing entry counts as 1, so an unmatched call leaves no entry rather than a negative
     * count.
     */
    suspend fun releaseVersion(name: String) {
        pinLock.withLock {
            val count = (pinCounts[name] ?: 1) - 1
            if (count <= 0) pinCounts.remove(name) else pinCounts[name] = count
        }
    }

    /**
     * Drops the shared entry only once its job has completed, then closes this caller's handle
     * regardless.
     */
    private suspend fun finishDownload(release: BundleRelease, asset: ZalraVioAsset, download: AssetDownload) {
        val key = "${release.version}:${asset.path}"
        fetchLock.withLock {
            val entry = downloads[key]
            if (entry != null && entry.deferred.isCompleted) {
                downloads.remove(key)
            }
        }
        download.close()
    }

    /**
     * Answers one web request for a version: only GET is served, the URL is resolved against the
     * manifest's paths, and the file comes from the store, then the built-in bundle, then the
     * network unless the mode is offline-only.
     */
    suspend fun serveRequest(
        version: String,
        manifest: BundleManifest,
        mode: NetworkMode,
        request: ResourceRequest,
    ): LoadResult {
        val method = request.method.uppercase()
        if (method != "GET") {
            return RejectedRequest(UnavailableError("\u4ec5\u652f\u6301 GET\uff1b\u4e0d\u5b9e\u73b0 Range"))
        }
        val path = try {
            config.resolveRequestPath(request.url, manifest.assetsByPath.keys).physicalPath
        } catch (e: Throwable) {
            return RejectedRequest(errorOf(e))
        }
        // A path missing from the manifest is reported as OfflineMiss, not as a fetch error.
        val asset = manifest.assetsByPath[path]
            ?: return OfflineMiss(path)
        val cached = store.getEntry(version, asset)
        if (cached != null) {
            logger.debug { "Serving $path from cached version $version" }
            events.tryEmit(ServedFromCache(version, path))
            return LocalHit(buildLocalResponse(path, cached, BundleSource.Local))
        }
        val builtInFile = copyFromBuiltIn(version, path)
        if (builtInFile != null) {
            logger.debug { "Serving $path from the built-in bundle" }
            return LocalHit(buildLocalResponse(path, builtInFile, BundleSource.BuiltIn))
        }
        logger.debug { "$path is not cached for version $version" }
        events.tryEmit(CacheMiss(version, path))
        if (mode == NetworkMode.OfflineOnly) {
            logger.warn { "$path is unavailable offline for version $version" }
            return OfflineMiss(path)
        }
        // A failed release lookup or download start becomes FetchError, while cancellation
        // propagates.
        val streamed = try {
            val release = resolveVersion(version)
            streamAsset(release, asset)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.warn(e) { "Failed to fetch $path for version $version" }
            return FetchError(errorOf(e))
        }
        // Mime type and charset are split as in buildLocalResponse, with the path's type used when
        // the server sends none.
        val contentType = streamed.remote.contentType
        val mimeType = contentType.substringBefore(';').trim().ifEmpty { MimeTypes.forPath(path) }
        val charset = contentType.substringAfter("charset=", "").substringBefore(';').trim().ifEmpty { null }
        val meta = streamed.remote
        // Only caching headers are passed through to the web view.
        val headers = meta.headers.filterTo(LinkedHashMap()) { (key, _) ->
            key.equals("Cache-Control", true) || key.equals("ETag", true)
        }
        val response = BundleResponse(
            meta.status,
            mimeType,
            charset,
            meta.contentLength,
            headers,
            streamed.body,
            BundleSource.Network,
        )
        return NetworkHit(response)
    }

    /**
     * Returns the cached release or runs lookupRelease once per name for all concurrent callers.
     * getOrPut keeps a release already stored by another caller, so every caller ends with the
     * same instance, which downloadErrorHandler compares by identity.
     */
    suspend fun resolveVersion(name: String): BundleRelease {
        val cached = manifestLock.withLock { releases[name] }
        if (cached != null) {
            return cached
        }
        val deferred = manifestLock.withLock {
            var job = releaseJobs[name]
            if (job == null) {
                job = scope.async { lookupRelease(name) }
                releaseJobs[name] = job
            }
            job
        }
        try {
            val fetched = deferred.await()
            return manifestLock.withLock { releases.getOrPut(name) { fetched } }
        } finally {
            manifestLock.withLock {
                if (releaseJobs[name] === deferred && deferred.isCompleted) {
                    releaseJobs.remove(name)
                }
            }
        }
    }
}
