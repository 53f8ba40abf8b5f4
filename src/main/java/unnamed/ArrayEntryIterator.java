/*
 * Steps through the inherited array two slots per call, so the array holds pairs; kind 0 yields
 * both slots of a pair as a MapEntry, kind 1 yields the first slot of the pair and any other kind
 * yields the second.
 */
package unnamed;

public final class ArrayEntryIterator extends ArrayIterator {

    public final int kind;

    public ArrayEntryIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Map entry: returns (key, value) pair
                int entryIdx = this.index;
                this.index = entryIdx + 2;
                return new MapEntry(0, this.array[entryIdx], this.array[entryIdx + 1]);
            case 1:
                this.index += 2;
                // The index was already advanced by two, so subtracting two reaches the first slot
                // of the pair just consumed.
                return this.array[this.index - 2];
            default:
                this.index += 2;
                return this.array[this.index - 1];
        }
    }
}
