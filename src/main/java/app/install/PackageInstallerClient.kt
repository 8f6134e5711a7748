/*
 * Installs a validated package in three stages, reporting each one through onStage before it runs.
 * In the first stage, if installs from this app are not yet allowed, the user is sent to the
 * unknown-sources settings screen and the permission is checked again. Preparation turns the file
 * path into a content Uri under the authority "<packageName>.cubefileprovider". Hand-off opens
 * that Uri with the system package installer.
 */
package app.install

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import app.update.ForegroundActivityWaiter
import app.update.InstallStage
import app.update.PackageUpdateArtifact
import app.update.PackageUpdateTarget
import java.io.File

/** Hands a validated package to the system installer through CubeFileProvider, returning when the user comes back. */
class PackageInstallerClient(private val context: Context) {

    suspend fun installUpdate(target: PackageUpdateTarget, artifact: PackageUpdateArtifact, onStage: (InstallStage) -> Unit) {
        onStage(InstallStage.UNKNOWN_SOURCES_PERMISSION)
        val packageManager = context.packageManager
        if (!packageManager.canRequestPackageInstalls()) {
            // The settings screen is opened through a foreground activity. The check below reads
            // the permission again only after the waiter returns.
            ForegroundActivityWaiter { activity ->
                activity.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}")),
                )
            }
            // If the user came back without granting the permission, check throws
            // IllegalStateException with this message, and no installer is started.
            check(packageManager.canRequestPackageInstalls()) { "未允许安装未知来源应用" }
        }
        onStage(InstallStage.INSTALLER_PREPARATION)
        val uri = prepare(artifact)
        onStage(InstallStage.INSTALLER_HANDOFF)
        handOff(uri)
    }

    /**
     * getUriForFile throws IllegalArgumentException when the path is not under a root configured
     * for that provider authority.
     */
    fun prepare(artifact: PackageUpdateArtifact): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.cubefileprovider", File(artifact.path))

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content Uri, which it could not
     * open otherwise.
     */
    suspend fun handOff(uri: Uri) = ForegroundActivityWaiter { activity ->
        activity.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
        )
    }
}
