package app.datastore2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MessageQueue {
    public final T3.c pendingLocks = new T3.c(5);
    public final MessageConsumer handler;
    public final kotlinx.coroutines.channels.Channel messages;
    public final CoroutineScope scope;

    public MessageQueue(CoroutineScope coroutineScope, ScopeCancelHandler scopeCancelHandler, MessageConsumer consumer) {
        this.scope = coroutineScope;
        this.handler = consumer;
        this.messages = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        // If the scope has no Job, no completion handler is installed and queued messages are not
        // failed by this class.
        if (job != null) {
            job.invokeOnCompletion(new CallbackHandler(scopeCancelHandler, 0, this));
        }
    }
}
