package unnamed;

/** Stand-in for kotlin's Pair as the recovered files read it: first and second. */
public final class KeyedGroup {
    public final Object first;
    public final Object second;

    public KeyedGroup(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
