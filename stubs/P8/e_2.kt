// Shim: kotlinx.coroutines.channels.Channel under its obfuscated name, handing on to the real channel
// it wraps (k = close, or cancel when its flag is set).
package P8

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

class e_2(@JvmField val channel: Channel<Any?>) : s_2 {
    fun k(cause: Throwable?, cancel: Boolean): Boolean =
        if (cancel) {
            channel.cancel(cause as? CancellationException)
            true
        } else {
            channel.close(cause)
        }

    override fun d(element: Any?): Any? = channel.trySend(element)
}
