package unnamed;

/**
 * A source of metadata and raw bytes that accepts a callback.
 */
public interface MessageSource {
    rg1 getMetadata();

    byte[] getBytes();

    void setCallback(fv2 callback);
}
