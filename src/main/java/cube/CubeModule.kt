package cube

import android.content.Context
import app.cube.Cube

/** A cube whose start hook is [register]. */
abstract class CubeModule : Cube() {
    abstract fun register(ctx: Context)

    override fun initialize(context: Context) {
        register(context)
    }
}
