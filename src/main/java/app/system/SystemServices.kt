/*
 * Checks a downloaded update file against the running app before handing it to the package
 * installer client. validate runs its checks in order: exact byte size, parseable archive, same
 * package name, a strictly higher version name, and an identical signer set. The first failure
 * throws IllegalStateException. run does not call validate itself.
 */
package app.system

import android.content.Context
import android.content.pm.PackageInfo
import app.install.PackageInstallerClient
import app.installer.Installer
import app.update.CompatUtils
import app.update.InstallStage
import app.update.PackageUpdateArtifact
import app.update.PackageUpdateLogger
import app.update.PackageUpdateTarget
import app.version.compareVersions
import java.io.File

/** Installer over the package manager: the package must be this app, newer, signed alike and whole. */
class SystemServices(private val context: Context, private val logger: PackageUpdateLogger) : Installer {
    private val client = PackageInstallerClient(context)

    private fun ownInfo(): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, CompatUtils.getPackageInfoFlags())

    /**
     * Signers are compared as sets of char strings, so their order does not matter, and a missing
     * signingInfo yields an empty set.
     */
    private fun signers(info: PackageInfo): Set<String> =
        info.signingInfo?.apkContentsSigners?.map { it.toCharsString() }.orEmpty().toSet()

    override fun targetPackage(): String = context.packageName

    override fun installedVersion(): String = ownInfo().versionName ?: "0"

    override fun validate(artifact: PackageUpdateArtifact) {
        check(File(artifact.path).length() == artifact.sizeBytes) { "安装包大小不符" }
        val archive = context.packageManager.getPackageArchiveInfo(artifact.path, CompatUtils.getPackageInfoFlags())
            ?: error("安装包无法解析")
        check(archive.packageName == context.packageName) { "安装包包名不符：${archive.packageName}" }
        // Equal versions fail because the comparison must be positive, so archive "1.2" against
        // installed "1.2" is rejected.
        check(compareVersions(archive.versionName.orEmpty(), installedVersion()) > 0) { "安装包版本未高于当前版本" }
        val archiveSigners = signers(archive)
        // The non-empty test makes an archive without signers fail even when the installed app's
        // set is also empty.
        check(archiveSigners.isNotEmpty() && archiveSigners == signers(ownInfo())) { "安装包签名不符" }
        logger.logDebug("package_validated", listOf("version" to archive.versionName))
    }

    override suspend fun run(target: PackageUpdateTarget, artifact: PackageUpdateArtifact, onStage: (InstallStage) -> Unit) =
        client.installUpdate(target, artifact, onStage)
}
