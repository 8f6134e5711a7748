// Shim: Compose's snapshotFlow under the package the code calls.
package app.mainthread

import kotlinx.coroutines.flow.Flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
