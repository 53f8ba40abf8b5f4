package unnamed;

/**
 * Stand-in for Guava's Predicate: apply says whether an element matches.
 */
public interface ItemFilter {
    boolean apply(Object input);
}
