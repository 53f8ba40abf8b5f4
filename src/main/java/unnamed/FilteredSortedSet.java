/*
 * SortedSet view showing only elements of the wrapped `unfiltered` set that pass `predicate`.
 * Range views wrap the same range of the wrapped set with the same predicate, so filtering stays
 * lazy. `unfiltered` must be a SortedSet, because every method here casts it.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredItemSet implements SortedSet {
   @Override
   public final Comparator comparator() {
      return ((SortedSet)this.unfiltered).comparator();
   }

   @Override
   public final Object first() {
      // Scans in ascending order and returns the first match; when none match it calls
      // `CollectionErrors.noSuchElement`.
      Iterator iterator = this.unfiltered.iterator();
      iterator.getClass();

      Object element;
      ItemPredicate predicate;
      do {
         if (!iterator.hasNext()) {
            CollectionErrors.noSuchElement();
            return null;
         }

         element = iterator.next();
         predicate = this.predicate;
      } while(!predicate.apply(element));

      return element;
   }

   @Override
   public final SortedSet headSet(Object toElement) {
      return new FilteredSortedSet(((SortedSet)this.unfiltered).headSet(toElement), this.predicate);
   }

   @Override
   public final Object last() {
      // Walks backward by shrinking a headSet; e.g. for {1,2,3} keeping evens, 3 fails,
      // headSet(3)={1,2}, and 2 is returned. If nothing passes, `last()` on the emptied headSet
      // throws `NoSuchElementException`.
      SortedSet remaining = (SortedSet)this.unfiltered;
      ItemPredicate predicate = this.predicate;

      while(true) {
         Object element = remaining.last();
         if (predicate.apply(element)) {
            return element;
         }

         remaining = remaining.headSet(element);
      }
   }

   @Override
   public final SortedSet subSet(Object fromElement, Object toElement) {
      return new FilteredSortedSet(((SortedSet)this.unfiltered).subSet(fromElement, toElement), this.predicate);
   }

   @Override
   public final SortedSet tailSet(Object fromElement) {
      return new FilteredSortedSet(((SortedSet)this.unfiltered).tailSet(fromElement), this.predicate);
   }

   public FilteredSortedSet(Collection collection, ItemPredicate predicate) {
      super(collection, predicate);
   }
}
