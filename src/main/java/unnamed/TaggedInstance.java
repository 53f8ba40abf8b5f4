/*
 * Holds one immutable int tag, set at construction and read through the public field.
 */
package unnamed;

/** The tag LazyProvider builds the singleton graph with. */
public final class TaggedInstance {
    public final int tag;

    public TaggedInstance(int tag) {
        this.tag = tag;
    }
}
