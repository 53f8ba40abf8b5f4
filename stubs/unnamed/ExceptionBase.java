// Stand-in for Media3's androidx.media3.datasource.DataSourceException: an IOException with an error code.
package unnamed;

import java.io.IOException;

public class ExceptionBase extends IOException {
    public final int reason;

    public ExceptionBase(Exception cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
