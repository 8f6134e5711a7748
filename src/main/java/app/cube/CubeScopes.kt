package app.cube

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The shared IO scope, as Kotlin code imports it. */
val scopeIo: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
