// Stand-in for androidx.collection's shared empty arrays.
package unnamed;

public final class EmptyArrays {
    public static final long[] LONGS = new long[0];
}
