/*
 * Presents the keys of an ArrayMap as a live Collection. Lookups, removals and clear go straight
 * to the backing map, so a change made through either side shows in the other. Single-key
 * operations locate a key with indexOf, and the bulk operations walk key slots by position with
 * keyAt. Both add methods throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {
   public final ArrayMap map;

   public KeySetView(ArrayMap map) {
      this.map = map;
   }

   @Override  // java.util.Collection
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override  // java.util.Collection
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override  // java.util.Collection
   public final void clear() {
      this.map.clear();
   }

   @Override  // java.util.Collection
   public final boolean contains(Object element) {
      return this.map.indexOf(element) >= 0;
   }

   @Override  // java.util.Collection
   public final boolean containsAll(Collection collection) {
      // Stops at the first element that is not found and returns false; an empty argument
      // collection returns true without touching the map.
      Iterator iterator = collection.iterator();
      do {
         if(!iterator.hasNext()) {
            return true;
         }
      }
      while(this.contains(iterator.next()));
      return false;
   }

   @Override  // java.util.Collection
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override  // java.util.Collection
   public final Iterator iterator() {
      return new ArrayIterator(this.map, 1);
   }

   @Override  // java.util.Collection
   public final boolean remove(Object element) {
      ArrayMap arrayMap = this.map;
      // A negative index means the key is absent, so nothing is removed and false is returned.
      int index = arrayMap.indexOf(element);
      if(index >= 0) {
         arrayMap.removeAt(index);
         return true;
      }
      return false;
   }

   @Override  // java.util.Collection
   public final boolean removeAll(Collection collection) {
      ArrayMap arrayMap = this.map;
      int size = arrayMap.size;
      boolean changed = false;
      // After each removal both i and size step back, so the slot just emptied is tested again and
      // the bound follows the shrinking map; e.g. keys [a, b, c] with argument {a, b}: i=0
      // removes, steps back to 0 with size 2 and tests slot 0 again.
      for(int i = 0; i < size; ++i) {
         if(collection.contains(arrayMap.keyAt(i))) {
            arrayMap.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }
      return changed;
   }

   @Override  // java.util.Collection
   public final boolean retainAll(Collection collection) {
      ArrayMap arrayMap = this.map;
      int size = arrayMap.size;
      boolean changed = false;
      // Same step-back pattern as removeAll, with the test inverted so that keys missing from the
      // argument are the ones removed.
      for(int i = 0; i < size; ++i) {
         if(!collection.contains(arrayMap.keyAt(i))) {
            arrayMap.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }
      return changed;
   }

   @Override  // java.util.Collection
   public final int size() {
      return this.map.size;
   }

   @Override  // java.util.Collection
   public final Object[] toArray(Object[] array) {
      Object[] result;
      ArrayMap arrayMap = this.map;
      int size = arrayMap.size;
      // A too-small array is replaced by a new one of the same component type and exactly size
      // long; otherwise the caller's array is filled in place.
      if(array.length < size) {
         Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
         result = newArray;
      }
      else {
         result = array;
      }

      for(int i = 0; i < size; ++i) {
         Object element = arrayMap.keyAt(i);
         result[i] = element;
      }

      // When the array is longer than needed, the slot right after the last key is set to null, as
      // the Collection contract asks; e.g. size 2 into length 5 writes null at index 2 and leaves
      // 3 and 4 as they were.
      if(result.length > size) {
         result[size] = null;
      }
      return result;
   }

   @Override  // java.util.Collection
   public final Object[] toArray() {
      ArrayMap arrayMap = this.map;
      int size = arrayMap.size;
      Object[] array = new Object[size];
      for(int i = 0; i < size; ++i) {
         Object element = arrayMap.keyAt(i);
         array[i] = element;
      }
      return array;
   }
}
