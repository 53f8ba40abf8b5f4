// Stand-in for Media3's androidx.media3.datasource.DataSource interface: a source opened for a DataSpec and read
// until -1.
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.util.Map;

public interface UpstreamSource {

    void addTransferListener(TrackSelectorListener transferListener);

    long open(SourceSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws AssetSourceException, FileSourceException,
            ContentSourceException, ExceptionWrapper, RawResourceSourceException, HttpSourceException;

    Uri getUri();

    Map getResponseHeaders();

    void close() throws IOException;
}
