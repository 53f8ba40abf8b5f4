/*
 * Holds two shared static callback instances, each built with the argument 13.
 */
package unnamed;

public final class Pools {

    public static final CodecProfileCallback FIRST_POOL = new CodecProfileCallback(13);

    public static final IndexedCallback SECOND_POOL = new IndexedCallback(13);
}
