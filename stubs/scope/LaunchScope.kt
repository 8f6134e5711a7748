// Shim: kotlinx.coroutines' CoroutineScope over a given context.
package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LaunchScope(override val coroutineContext: CoroutineContext) : CoroutineScope
