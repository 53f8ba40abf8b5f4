package unnamed;

/** A lazy list's current index. */
public interface LazyIndex {
    int current();
}
