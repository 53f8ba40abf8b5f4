// Stands in for Media3's MediaCodecAdapter.Configuration (not served).
package unnamed;

public final class CodecParams {
    public final Object codecInfo;
    public final Object format;
    public final Object surface;
    public final Object crypto;
    public final Object callback;

    public CodecParams(Object codecInfo, Object format, Object surface, Object crypto, Object callback) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
        this.callback = callback;
    }
}
