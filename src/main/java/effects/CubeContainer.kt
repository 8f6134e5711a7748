package effects

import app.cube.Cube
import kotlin.reflect.KClass

/** The registered cubes, by name and by class. kind is kept for the callers' constructor. */
class CubeContainer(kind: Int) {
    @JvmField
    val cubesByName: MutableMap<String, Cube> = LinkedHashMap()

    @JvmField
    val cubesByClass: MutableMap<KClass<*>, Cube> = LinkedHashMap()
}
