/*
 * Base Source for a chunked HTTP response body that reads straight from the HttpStream's buffered
 * source. It shares that source's timeout through a detachable ForwardingTimeout. A read that
 * fails with IOException marks the connection as taking no new exchanges and closes the stream
 * before the error propagates. closeStream only moves state 5 to 6; state 6 means the close is
 * already done, and any other state is rejected.
 */
package app.net.chunked;

import connection.ServerConnection;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSource;
import okio.Timeout;

import http.HttpStream;

import java.io.IOException;

import okio.Source;

import internal.Intrinsics;

public abstract class ChunkedSource implements Source {
    public final HttpStream stream;
    public final ForwardingTimeout timeout;

    public boolean closed;

    public ChunkedSource(HttpStream httpStream) {
        this.stream = httpStream;
        // The stream's source must be a RealBufferedSource, or this cast throws
        // ClassCastException.
        this.timeout = new ForwardingTimeout(((RealBufferedSource) httpStream.source).source.timeout());
    }

    public final void closeStream() {
        HttpStream httpStream = this.stream;
        int i = httpStream.state;
        // A call made after a finished close returns here, so repeated calls are harmless.
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException("state: " + httpStream.state);
        }
        // detach the timeout so later changes don't reach the wrapped source
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout timeout = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.a();
        timeout.b();
        httpStream.state = 6;
    }

    @Override // okio.Source
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override // okio.Source
    public long read(Buffer buffer, long j) {
        try {
            HttpStream httpStream = this.stream;
            Intrinsics.checkNotNullParameter(buffer, "sink");
            try {
                if (false) {
                    throw (IOException) null;
                }
                return ((RealBufferedSource) httpStream.source).read(buffer, j);
            } catch (IOException e) {
                ((ServerConnection) httpStream.streamAllocation).noNewExchanges();
                // If the stream state is neither 5 nor 6, closeStream throws IllegalStateException
                // here, and that exception replaces the IOException.
                closeStream();
                throw e;
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves through here unchanged.
            throw sneakyRethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception can be thrown
     * without being declared. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
