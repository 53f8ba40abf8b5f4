/*
 * Supplies a message's metadata and raw bytes, and accepts a callback.
 */
package unnamed;

public interface MessageSource {
    MessageMetadata getMetadata();

    byte[] getBytes();

    void setCallback(MessageCallback callback);
}
