package app.io

import content.BodyContent
import content.ChannelBodyContent
import io.ktor.utils.io.Y_2

class ReadChannelAction(val source: BodyContent) : suspend (Y_2) -> Unit {

    /**
     * Throws ClassCastException unless source is a ChannelBodyContent.
     */
    override suspend fun invoke(scope: Y_2) {
        (source as ChannelBodyContent).writeTo(scope.x)
    }
}
