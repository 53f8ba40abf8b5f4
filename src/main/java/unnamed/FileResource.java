/*
 * Handle for a file whose close only sets an atomic flag, leaving the file itself untouched;
 * repeated close calls just set the flag again.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileResource implements ResourceHandle {

    public final File file;
    public final AtomicBoolean closed;

    public FileResource(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        this.closed.set(true);
    }
}
