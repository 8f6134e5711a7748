package app.bridge;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Channels {
    public static final Channels instance = new Channels();

    /**
     * Channel.BUFFERED, the default buffer size. Senders suspend once it is full.
     */
    public static final Channel channel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    /**
     * receiveAsFlow delivers each element to only one collector.
     */
    public static final Flow channelFlow = FlowKt.receiveAsFlow(Channels.channel);

    /**
     * Sends a deep link to channelFlow's collector, waiting only while the buffer is full.
     */
    public final void emit(String value) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> channel.send(value, continuation));
    }
}
