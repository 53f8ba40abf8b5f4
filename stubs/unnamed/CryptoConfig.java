// Stand-in for Media3's androidx.media3.decoder.CryptoConfig: only the type of a Format field; nothing builds one.
package unnamed;

public final class CryptoConfig {
    private CryptoConfig() {
    }
}
