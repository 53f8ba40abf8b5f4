// Stands in for Media3's SynchronousMediaCodecAdapter (not served): holds the started codec.
package unnamed;

import android.media.MediaCodec;

public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final HttpCall callback;

    public SyncCodecAdapter(MediaCodec codec, HttpCall callback) {
        this.codec = codec;
        this.callback = callback;
    }
}
