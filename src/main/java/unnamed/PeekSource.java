/*
 * Reads ahead from a buffered upstream source without consuming it, copying bytes from the
 * upstream's own buffer starting at a private position. The constructor records which segment and
 * offset are at the head of that buffer. Each read checks that they are unchanged, so reading from
 * upstream in the meantime makes the peek fail. close only sets a flag and leaves upstream open,
 * and the timeout is upstream's own.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class PeekSource implements Source {

    public final Buffer buffer;
    public boolean closed;
    public Segment expectedSegment;
    public int expectedSegmentPos;
    public long position;
    public final BufferedSource upstream;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        Buffer upstreamBuffer = upstream.getBuffer();
        this.buffer = upstreamBuffer;
        Segment head = upstreamBuffer.head;
        this.expectedSegment = head;
        // Set to -1 when the buffer starts empty; the segment to check is then recorded by the
        // first read that finds buffered data.
        this.expectedSegmentPos = head != null ? head.pos : -1;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            CoroutineErrors.illegalArgument("byteCount < 0: " + byteCount);
            return 0L;
        }
        if (this.closed) {
            CoroutineErrors.illegalState("closed");
            return 0L;
        }
        Segment segment = this.expectedSegment;
        if (segment != null) {
            // The upstream buffer must still start where it did when peeking began.
            Buffer upstreamBuffer = this.buffer;
            if (segment != upstreamBuffer.head || this.expectedSegmentPos != segment.pos) {
                CoroutineErrors.illegalState("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }
        if (byteCount == 0) {
            return 0L;
        }
        // Asks upstream to buffer at least one byte past what has already been peeked, for example
        // 11 bytes when position is 10. A false result means upstream is exhausted, which is
        // reported as -1.
        if (this.upstream.request(this.position + 1)) {
            if (this.expectedSegment == null) {
                Buffer upstreamBuffer = this.buffer;
                Segment head = upstreamBuffer.head;
                if (head != null) {
                    this.expectedSegment = head;
                    this.expectedSegmentPos = head.pos;
                }
            }
            // Copies only what is buffered beyond the position. With a buffer of 20 bytes,
            // position 5 and byteCount 100, it copies 15 bytes and position becomes 20. copyTo
            // leaves the upstream buffer's bytes in place.
            long count = Math.min(byteCount, this.buffer.size() - this.position);
            this.buffer.copyTo(sink, this.position, count);
            this.position += count;
            return count;
        }
        return -1L;
    }

    @Override
    public void close() {
        this.closed = true;
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }
}
