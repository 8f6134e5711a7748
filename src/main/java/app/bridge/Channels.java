package app.bridge;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class Channels {
    /**
     * -2 is Channel.BUFFERED, the default buffer size. Senders suspend once it is full.
     */
    public static final Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
    /**
     * receiveAsFlow delivers each element to only one collector.
     */
    public static final Flow channelFlow = FlowKt.receiveAsFlow(Channels.channel);
}
