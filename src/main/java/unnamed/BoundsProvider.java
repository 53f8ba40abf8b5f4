/*
 * Read-only accessors for start, end, emptiness, count and an index, all ints except isEmpty.
 */
package unnamed;

public interface BoundsProvider {
    int getStart();

    int getEnd();

    boolean isEmpty();

    int getCount();

    int getIndex();
}
