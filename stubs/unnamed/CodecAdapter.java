// Stands in for Media3's MediaCodecAdapter (not served).
package unnamed;

public interface CodecAdapter {
}
