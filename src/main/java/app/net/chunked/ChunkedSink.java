/*
 * Writes an HTTP/1.1 chunked request body into the HttpStream's buffered sink. Each non-empty
 * write emits a size line, CRLF, the bytes and CRLF, and close emits the zero-length terminator.
 * Write, flush and close all go to the same RealBufferedSink that the stream holds. Close also
 * detaches the timeout and sets the stream's state to 3.
 */
package app.net.chunked;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSink;
import okio.Timeout;

import http.HttpStream;

import java.io.IOException;

import okio.Sink;

import internal.Intrinsics;

public final class ChunkedSink implements Sink {
    public final HttpStream stream;
    public final ForwardingTimeout timeout;

    public boolean closed;

    public ChunkedSink(HttpStream httpStream) {
        this.stream = httpStream;
        // The stream's sink must be a RealBufferedSink, or this cast throws ClassCastException.
        // The timeout of the sink beneath it is wrapped so that close can cut the link.
        this.timeout = new ForwardingTimeout(((RealBufferedSink) httpStream.sink).sink.timeout());
    }

    @Override // okio.Sink, java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // The flag is set before the terminator is written, so a second close returns at once and
        // the terminator is written only once.
        this.closed = true;
        // terminating zero-length chunk
        ((RealBufferedSink) this.stream.sink).writeUtf8("0\r\n\r\n");
        HttpStream httpStream = this.stream;
        ForwardingTimeout forwardingTimeout = this.timeout;
        httpStream.getClass();
        Timeout timeout = forwardingTimeout.delegate;
        // The delegate is swapped to Timeout.NONE first, so the old timeout is handled only after
        // this sink stops forwarding to it.
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.a();
        timeout.b();
        this.stream.state = 3;
    }

    @Override // okio.Sink
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override // okio.Sink
    public final synchronized void flush() throws IOException {
        // Flush after close returns without doing anything, while write after close throws.
        if (this.closed) {
            return;
        }
        ((RealBufferedSink) this.stream.sink).flush();
    }

    @Override // okio.Sink
    public final void write(Buffer buffer, long j) {
        Intrinsics.checkNotNullParameter(buffer, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A zero-length chunk would read as the end of the body, so an empty write emits nothing.
        if (j == 0) {
            return;
        }
        HttpStream httpStream = this.stream;
        RealBufferedSink sink = (RealBufferedSink) httpStream.sink;
        if (sink.closed) {
            throw new IllegalStateException("closed");
        }
        // chunk size in hexadecimal
        sink.bufferField.s0(j);
        sink.a();
        RealBufferedSink bufferedSink2 = (RealBufferedSink) httpStream.sink;
        bufferedSink2.writeUtf8("\r\n");
        // Example: j = 26 writes "1a", CRLF, the 26 bytes taken from buffer, then CRLF.
        bufferedSink2.write(buffer, j);
        bufferedSink2.writeUtf8("\r\n");
    }
}
