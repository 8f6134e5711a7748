@file:JvmName("CubeScopes")

package app.cube

/** CubeRegistryKt.scopeIo for Kotlin callers that import it as a top-level value. */
val scopeIo get() = CubeRegistryKt.scopeIo
