package unnamed;

/**
 * A list iterator over a persistent vector stored as a trie of 32-element leaves plus a tail
 * array. Positions before the trie's size come from the TrieNodeIterator and later positions from
 * the tail. The iterator's own index and the trie iterator's position move together.
 */
public final class PersistentVectorIterator extends IndexedListIterator {
   public final Object[] tail;
   public final TrieNodeIterator trie;

   public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
      super(index, size);
      this.tail = tail;
      // The trie holds size - 1 rounded down to a multiple of 32. Size 70 gives 64, size 64 gives
      // 32 with the last 32 items in the tail, and size 1 gives 0.
      int rootSize = size - 1 & -32;
      // A start index past the trie is clamped to the trie's end, so the tail serves that
      // position.
      int rootStart = index > rootSize ? rootSize : index;
      this.trie = new TrieNodeIterator(root, rootStart, rootSize, height);
   }

   @Override
   public final Object next() {
      Object result;
      if (this.hasNext()) {
         if (this.trie.hasNext()) {
            ++this.index;
            result = this.trie.next();
         } else {
            Object[] tail = this.tail;
            int current = index++;
            // Tail positions are counted from the end of the trie. With a trie size of 64, index
            // 66 reads tail[2].
            int tailIndex = current - this.trie.size;
            result = tail[tailIndex];
         }
      } else {
         IteratorErrors.noSuchElement();
         result = null;
      }

      return result;
   }

   @Override
   public final Object previous() {
      Object result;
      if (this.hasPrevious()) {
         int current = this.index;
         TrieNodeIterator trie = this.trie;
         int trieSize = trie.size;
         // Only an index strictly above the trie size steps back within the tail. At exactly the
         // trie size, the previous element is the trie's last one.
         if (current > trieSize) {
            int newIndex = current - 1;
            this.index = newIndex;
            int tailIndex = newIndex - trieSize;
            result = this.tail[tailIndex];
         } else {
            this.index = current - 1;
            result = trie.previous();
         }
      } else {
         IteratorErrors.noSuchElement();
         result = null;
      }

      return result;
   }
}
