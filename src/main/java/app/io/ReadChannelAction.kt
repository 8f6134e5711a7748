package app.io

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.Y_2

class ReadChannelAction(val source: OutgoingContent) : suspend (Y_2) -> Unit {

    /**
     * Throws ClassCastException unless source is a WriteChannelContent.
     */
    override suspend fun invoke(scope: Y_2) {
        (source as OutgoingContent.WriteChannelContent).writeTo(scope.x)
    }
}
