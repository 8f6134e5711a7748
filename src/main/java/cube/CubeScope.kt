package cube

import app.cube.CubeRegistryKt

/** The scope the cubes' start tasks run in. */
object CubeScope {
    @JvmField
    val scope = CubeRegistryKt.scopeDefault
}
