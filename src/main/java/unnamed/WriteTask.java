/*
 * An okhttp task, created cancelable, that writes one HTTP/2 WINDOW_UPDATE for stream index with
 * increment offset through the connection's writer. runOnce returns -1 so the task queue does not
 * schedule it again. Under HTTP/2, stream 0 addresses the whole connection.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WriteTask extends Task {
    public final Http2Connection connection;
    public final int index;
    public final long offset;

    public WriteTask(String str, Http2Connection connection, int i, long j) {
        super(str, true);
        this.connection = connection;
        this.index = i;
        this.offset = j;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.getWriter().windowUpdate(this.index, this.offset);
            return -1L;
        } catch (IOException e) {
            // An IOException is reported to the connection through close(PROTOCOL_ERROR) instead of
            // propagating. The result is -1 in both cases.
            this.connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
            return -1L;
        }
    }
}
