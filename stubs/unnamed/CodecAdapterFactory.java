// Stands in for Media3's MediaCodecAdapter.Factory (not served).
package unnamed;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecParams config) throws IOException;
}
