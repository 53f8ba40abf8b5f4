// Stand-in for Media3's DataReader/DataSource contract (androidx.media3.common.DataReader), here under the name the
// first-commit files use: a source of bytes read into a buffer.
package unnamed;

public interface DataSource {

    int read(byte[] buffer, int offset, int length);
}
