package app.reactive2;

import coroutine.CoroutineLauncher;

import io.objectbox.query.c;
import io.objectbox.reactive.DataObserver;

import kotlin.coroutines.f_2;

import kotlinx.coroutines.channels.ProducerScope;

import app.producer.ChannelFailure;
import app.producer.ChannelSendLambda;

/**
 * Observer whose kind selects the action: kind 0 forwards each value into a producer channel,
 * any other kind refreshes the wrapped query object.
 */
public final class DataChannelObserver implements DataObserver {
    public final int kind;
    public final Object obj;

    public DataChannelObserver(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onData(Object data) {
        // Any kind other than 0 lands in default, so obj must then be a c, and a mismatched
        // kind/obj pair fails with ClassCastException.
        switch (this.kind) {
            default:
                c target = (c) this.obj;
                target.d(target.y);
                break;
            case 0: {
                ProducerScope producerScope = (ProducerScope) this.obj;
                Object object = producerScope.trySend(data);
                // A result that is not a ChannelFailure means the value was accepted, and nothing
                // more is done.
                if ((object instanceof ChannelFailure)) {
                    // The immediate send failed, so retry with a blocking send
                    ChannelSendLambda sendLambda = new ChannelSendLambda(producerScope, data, null);
                    // This blocks the thread that delivered the data until the send lambda
                    // finishes.
                    CoroutineLauncher.runBlocking(f_2.t, sendLambda);
                    return;
                }
                break;
            }
        }
    }
}
