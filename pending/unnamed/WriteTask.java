package unnamed;

import java.io.IOException;

public final class WriteTask extends qu4 {
    public final ax1 connection;
    public final int index;
    public final long offset;

    public WriteTask(String str, ax1 connection, int i, long j) {
        super(str, true);
        this.connection = connection;
        this.index = i;
        this.offset = j;
    }

    @Override
    public final long a() {
        try {
            this.connection.O.u(this.index, this.offset);
            return -1L;
        } catch (IOException e) {
            // An IOException is reported to the connection through b(2, 2, e) instead of
            // propagating. The result is -1 in both cases.
            this.connection.b(2, 2, e);
            return -1L;
        }
    }
}
