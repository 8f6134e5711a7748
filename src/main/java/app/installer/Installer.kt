package app.installer

import app.update.InstallStage
import app.update.PackageUpdateArtifact
import app.update.PackageUpdateTarget

/** The device side of an update: what is installed, whether a package may replace it, and the hand-off. */
interface Installer {
    fun targetPackage(): String

    fun installedVersion(): String

    /** Validates the package; throws when it may not replace the installed app. */
    fun validate(artifact: PackageUpdateArtifact)

    suspend fun run(target: PackageUpdateTarget, artifact: PackageUpdateArtifact, onStage: (InstallStage) -> Unit)
}
