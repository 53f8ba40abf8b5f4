package unnamed;

/**
 * A list entry that carries one fixed integer index.
 */
public final class IndexedItem extends ListEntry {
   public final int index;

   public IndexedItem(int index) {
      this.index = index;
   }
}
