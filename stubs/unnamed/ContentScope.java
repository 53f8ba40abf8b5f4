package unnamed;

/**
 * Stand-in for the receiver scope Compose passes to a lazy layout item's content.
 */
public interface ContentScope {
}
