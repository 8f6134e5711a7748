package cube

/** The cube base under the name the attribution module uses (its hook is register). */
abstract class CubeModule : app.cube.Cube()
