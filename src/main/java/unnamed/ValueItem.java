package unnamed;

/**
 * A named value (NamedValue).
 */
public interface ValueItem {
}
