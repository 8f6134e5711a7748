package app.delegates

/** The cube base under the name the web-bundle context uses (its hook is onInit). */
typealias ResourceDelegate = app.cube.Cube
