/*
 * Wraps an Okio source, counts the bytes it delivers against an expected length, and throws an
 * IOException when the stream ends short of that length or goes past it. With enforceLength set,
 * each read is capped at the bytes still expected and returns -1 once exactly that many have been
 * read, without calling the delegate.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
    public final long expectedLength;
    public final boolean enforceLength;
    public long bytesRead;

    public FixedLengthSource(Source delegate, long expectedLength, boolean enforceLength) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        sink.getClass();

        long maxByteCount = byteCount;
        // Once past the expected length, a zero-byte read is requested, so the check below throws.
        if (bytesRead > expectedLength) {
            maxByteCount = 0L;
        } else if (enforceLength) {
            long remainingLength = expectedLength - bytesRead;
            if (remainingLength == 0L) {
                return -1L;
            }
            // For example, with 100 expected and 80 read, a request for 64 bytes is cut to 20.
            maxByteCount = Math.min(maxByteCount, remainingLength);
        }

        long read = delegate().read(sink, maxByteCount);

        if (read != -1) {
            bytesRead += read;
        }

        // Short means the delegate ended with -1 before expectedLength; long means more bytes than
        // expected have been counted.
        if ((bytesRead < expectedLength && read == -1) || bytesRead > expectedLength) {
            if (read > 0 && bytesRead > expectedLength) {
                // surplusIndex is the sink size minus the excess, the offset where bytes beyond
                // the expected length begin.
                long surplusIndex = sink.size() - (bytesRead - expectedLength);
                Buffer surplusBuffer = new Buffer();

                surplusBuffer.writeAll(sink);
                sink.write(surplusBuffer, surplusIndex);
                surplusBuffer.clear();
            }
            throw sneakyThrow(new IOException(HashUtils.startMessage(expectedLength, "expected ", " bytes but got ").append(bytesRead).toString()));
        }

        return read;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
