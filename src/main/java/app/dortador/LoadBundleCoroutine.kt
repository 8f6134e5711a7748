package app.dortador

import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException

/** 打开一个 ZalraVio 会话：选定版本、增加其引用计数并加载对应的 Manifest。 */
class LoadBundleCoroutine(
    private val repository: BundleContext,
    private val request: SessionRequest,
) {
    suspend operator fun invoke(): Session {
        val mode = request.networkMode
        // The first open refreshes lazily. A refresh failure aborts before any use count is taken.
        if (!repository.state.value.initialized) {
            val failure = repository.refresh().error
            if (failure != null) {
                error(failure.describe())
            }
        }
        val version = repository.versionLock.withLock {
            val state = repository.state
            // 当前版本须已完整存储或正是已加载的版本，否则回退到已安装版本
            val implicitVersion = when (request.selection) {
                CurrentVersion -> state.value.activeVersion
                    ?.takeIf { repository.store.hasVersion(it) || repository.bundleData?.version == it }
                    ?: repository.store.readActiveFile()
                    ?: repository.bundleData?.version
                InstalledVersion -> repository.store.readActiveFile()
            } ?: throw IllegalStateException("没有可用 ZalraVio 版本")
            // Choosing the version and incrementing its count share versionLock, so they happen
            // together. Every failure after this must undo it through releaseLease.
            repository.useCounts[implicitVersion] = (repository.useCounts[implicitVersion] ?: 0) + 1
            implicitVersion
        }
        try {
            // Manifest sources in order: the local file, then the built-in manifest if it is this
            // same version, then a network fetch unless OfflineOnly.
            val manifest = repository.getManifest(version)
                ?: repository.builtInManifest?.takeIf { repository.bundleData?.version == version }
                ?: run {
                    if (mode == LoadMode.OfflineOnly) {
                        error("版本 $version 缺少本地 Manifest")
                    }
                    repository.requestManifest(repository.resolveVersion(version))
                }
            val session = Session(repository, version, manifest, mode)
            // The opened callback is posted to events instead of being run inline.
            repository.eventBus.post(BundleTask(repository, session, version, request, 1))
            return session
        } catch (e: CancellationException) {
            repository.releaseLease(version)
            throw e
        } catch (e: Throwable) {
            repository.releaseLease(version)
            throw e
        }
    }
}
