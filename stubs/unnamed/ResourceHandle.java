// Stand-in for the closeable handle FileResource implements; the recovered files lack it.
package unnamed;

public interface ResourceHandle {
    void close();
}
