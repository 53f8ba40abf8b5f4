/*
 * Reads a stream where metadata blocks sit between runs of payload bytes. After every chunkSize
 * payload bytes, one length byte announces a block of 16-byte units. The block is read in full,
 * trailing zero bytes are trimmed, and what remains is written as one sample to the track's
 * output. Reads pass upstream data through without ever crossing into the next length byte, and
 * the other methods delegate to the upstream.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ChunkedDataSource implements UpstreamSource {
    public final byte[] oneByte;
    public final UpstreamSource upstream;
    public final MetadataTrack track;
    public final int chunkSize;
    /**
     * Payload bytes left before the next length byte; it starts at chunkSize, and zero means a
     * length byte comes next.
     */
    public int remaining;

    public ChunkedDataSource(UpstreamSource upstream, int chunkSize, MetadataTrack track) {
        // A zero chunk size would make every read start with a length byte and then request zero
        // payload bytes.
        ArgumentChecks.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.track = track;
        this.oneByte = new byte[1];
        this.remaining = chunkSize;
    }

    @Override
    public final void addTransferListener(TrackSelectorListener transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final long open(SourceSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws AssetSourceException, FileSourceException, ContentSourceException, ExceptionWrapper, RawResourceSourceException, HttpSourceException {
        if (remaining == 0) {
            // End of stream at a length byte ends the whole read with -1.
            if (upstream.read(oneByte, 0, 1) == -1) {
                return -1;
            }
            // the length byte counts 16-byte units
            int chunkLength = (oneByte[0] & 255) << 4;
            if (chunkLength != 0) {
                byte[] bytes = new byte[chunkLength];
                int position = 0;
                int bytesRead;
                // Upstream may return fewer bytes than asked, so this keeps reading until the
                // whole block is filled; end of stream in the middle of a block returns -1.
                for (int remaining = chunkLength; remaining > 0; remaining -= bytesRead) {
                    bytesRead = upstream.read(bytes, position, remaining);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                }
                // Trailing zero padding is dropped, so a block of only zeros writes no sample.
                while (chunkLength > 0 && bytes[chunkLength - 1] == 0) {
                    chunkLength--;
                }
                if (chunkLength > 0) {
                    ParsableBuffer data = new ParsableBuffer(chunkLength, bytes);
                    MetadataTrack track = this.track;
                    // Before the first sample this uses the track start time; afterwards it uses
                    // the later of the timeline's largest time and the start time.
                    long sampleTime = !track.hasSample ? track.startTime : Math.max(track.timeline.getLargestTime(true), track.startTime);
                    int a = data.bytesLeft();
                    SampleOutput output = track.output;
                    output.getClass();
                    output.sampleData(a, data);
                    output.sampleMetadata(sampleTime, 1, a, 0, null);
                    track.hasSample = true;
                }
            }
            // The counter is reset even when the block was empty or all zeros, so a full chunk of
            // payload always follows each length byte.
            remaining = chunkSize;
        }
        // The request is capped at the bytes left in the chunk; for example, with 30 left and a
        // request for 64, at most 30 bytes are read.
        int bytesRead = upstream.read(buffer, offset, Math.min(remaining, readLength));
        if (bytesRead != -1) {
            remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }
}
