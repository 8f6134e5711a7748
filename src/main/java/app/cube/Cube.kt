package app.cube

import android.content.Context
import kotlinx.coroutines.CompletableDeferred

/**
 * A part of the app that MainApplication registers, attaches and starts. Lookups through
 * CubeRegistry see it only once it is initialized.
 */
abstract class Cube {
    /** Work run after every cube is attached; a cube without one is ready at once. */
    open val startTask: (suspend () -> Unit)? = null

    @Volatile
    @JvmField
    var ready = false

    @Volatile
    @JvmField
    var initialized = false

    private val initSignal = CompletableDeferred<Unit>()

    /**
     * The hooks go by the names the cubes use; attach hands on to each, so a cube overrides the
     * one it knows.
     */
    open fun attach(context: Context) {
        initialize(context)
        register(context)
        onInit(context)
    }

    open fun initialize(context: Context) {}

    open fun register(context: Context) {}

    open fun onInit(context: Context) {}

    fun markInitialized() {
        initialized = true
        initSignal.complete(Unit)
    }

    /** Suspends until the cube is initialized. */
    suspend fun resume() {
        initSignal.await()
    }
}

/** The cube base under the names the route handlers and the update feature use. */
abstract class CubeBase : Cube()

abstract class Feature : Cube()
