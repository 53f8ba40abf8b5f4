package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A key to value map backed by arrays, with lazily created views of its
 * entries, keys and values.
 */
public final class ArrayHashMap extends CompactArrayMap implements Map {

   /** Cached entry view, created on first use in {@link #entrySet()}. */
   public EntrySetView entrySetView;
   /** Cached key view, created on first use in {@link #keySet()}. */
   public KeySetView keySetView;
   /** Cached value view, created on first use in {@link #values()}. */
   public ValuesView valuesView;

   public ArrayHashMap() {
   }

   public ArrayHashMap(int capacity) {
      super(capacity);
   }

   @Override
   public final Set entrySet() {
      // Each view is created on first use and cached, so later calls return the same object.
      EntrySetView view = this.entrySetView;
      if (view == null) {
         view = new EntrySetView(this, 0);
         this.entrySetView = view;
      }
      return view;
   }

   /**
    * Returns {@code true} if this map contains all the keys of the specified collection.
    *
    * @param keys The collection of keys to be checked for containment in this map.
    * @return True if this map contains all the keys. Otherwise, false.
    */
   public final boolean containsAllKeys(Collection keys) {
      // An empty collection returns true.
      for (Object key : keys) {
         if (!super.containsKey(key)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Removes all of this {@link ArrayHashMap}'s elements that are contained in the specified
    * keys.
    *
    * @param keys The keys to remove.
    * @return True if the map changed. Otherwise, false.
    */
   public final boolean removeAllKeys(Collection keys) {
      // Comparing the count before and after means keys that are absent, or repeated in the
      // collection, do not count as a change.
      int oldSize = this.count;
      for (Object key : keys) {
         super.remove(key);
      }

      return oldSize != this.count;
   }

   @Override
   public final Set keySet() {
      KeySetView view = this.keySetView;
      if (view == null) {
         view = new KeySetView(this);
         this.keySetView = view;
      }
      return view;
   }

   /**
    * Add the contents of {@code map} into this {@link ArrayHashMap}.
    */
   @Override
   public final void putAll(Map map) {
      int oldSize = this.count;
      // The arrays grow once, up front, to the combined size. Duplicate keys can leave the final
      // count below this. For example, 3 entries plus a map of 5 grow hashes to 8 slots.
      final int minimumCapacity = map.size() + oldSize;
      // Snapshot of count taken before growing the arrays and compared afterwards.
      final int gen = this.count;
      int[] hashes = this.hashes;

      if (hashes.length < minimumCapacity) {
         this.hashes = Arrays.copyOf(hashes, minimumCapacity);
         // keyValues needs two slots per entry, so it grows to twice the capacity: 16 for a
         // capacity of 8.
         keyValues = Arrays.copyOf(keyValues, minimumCapacity * 2);
      }
      if (this.count == gen) {
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
         }
         return;
      }
      // The map changed while its arrays were being grown.
      Fail.concurrentModification();
   }

   @Override
   public final Collection values() {
      ValuesView view = this.valuesView;
      if (view == null) {
         view = new ValuesView(this);
         this.valuesView = view;
      }
      return view;
   }
}
