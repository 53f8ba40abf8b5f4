// Stand-in for androidx.collection's ScatterMap helpers that LongHashSet calls: the shared empty
// control group (a sentinel then empty bytes), capacities normalized to 2^n - 1, the load limit of
// 7/8 and the capacity that holds a given count.
package unnamed;

public final class HashTables {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int maxLoad(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int capacityFor(int count) {
        return count == 7 ? 8 : count + (count - 1) / 7;
    }
}
