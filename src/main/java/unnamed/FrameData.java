/*
 * Carries one frame as an opcode, a fin flag and its payload bytes, all stored exactly as given.
 */
package unnamed;

public final class FrameData {
    public final int opcode;
    public final byte[] payload;
    public final boolean fin;

    public FrameData(int opcode, boolean fin, byte[] payload) {
        this.opcode = opcode;
        this.payload = payload;
        this.fin = fin;
    }
}
