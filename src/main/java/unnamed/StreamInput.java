/*
 * Declares positioned reading over a DataSource: methods that read, skip and peek by byte count,
 * and getters for length, position and peek position. The OrEnd variants take an allowEndOfInput
 * flag and return a boolean instead of nothing.
 */
package unnamed;

public interface StreamInput extends DataSource {

    long getLength();

    long getPosition();

    long getPeekPosition();

    void resetPeekPosition();

    void advancePeekPosition(int length);

    boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput);

    int read(byte[] buffer, int offset, int length);

    void skipFully(int length);

    void readFully(byte[] buffer, int offset, int length);

    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] buffer, int offset, int length);

    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    int skip(int length);
}
