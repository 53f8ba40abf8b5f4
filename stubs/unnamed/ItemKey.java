package unnamed;

/**
 * Stand-in for Compose UI's semantics CollectionInfo, the key a lazy layout item reports.
 */
public interface ItemKey {
}
