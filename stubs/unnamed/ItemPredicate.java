// Stand-in for Guava's Predicate, as FilteredItemSet and FilteredSortedSet call it.
package unnamed;

public interface ItemPredicate {
    boolean apply(Object input);
}
