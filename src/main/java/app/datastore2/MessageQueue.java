/*
 * Holds a message channel built by R6.d.a(Integer.MAX_VALUE, 6, null), the consumer and the scope.
 * When the scope's context holds a Job, a kind 0 CallbackHandler is handed to job.v; that handler
 * runs the cancel handler and drains the messages. With no Job, nothing is registered.
 */
package app.datastore2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MessageQueue {
    public final T3.c pendingLocks = new T3.c(5);
    public final MessageConsumer handler;
    public final B6.g messages;
    public final CoroutineScope scope;

    public MessageQueue(CoroutineScope coroutineScope, ScopeCancelHandler scopeCancelHandler, MessageConsumer consumer) {
        this.scope = coroutineScope;
        this.handler = consumer;
        this.messages = R6.d.a(Integer.MAX_VALUE, 6, null);
        Job job = (Job) coroutineScope.s().q(z6.Y_2.t);
        if (job != null) {
            job.v(new CallbackHandler(scopeCancelHandler, 0, this));
        }
    }
}
