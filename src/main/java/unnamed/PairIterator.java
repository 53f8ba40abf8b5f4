/*
 * Iterates an array two slots at a time, returning each adjacent pair wrapped in a Pair2 with the
 * shared factory.
 */
package unnamed;

public final class PairIterator extends ArrayIterator {
    public final PairFactory factory;

    public PairIterator(PairFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object next() {
        int current = this.index;
        // Index 4 yields slots 4 and 5 and moves index to 6.
        this.index = current + 2;
        Object p0 = this.array[current];
        Object p1 = this.array[current + 1];
        PairFactory factory2 = this.factory;
        return new Pair2(factory2, p0, p1);
    }
}
