/*
 * Iterator with no elements: hasNext is always false, and next returns null rather than throwing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator extends RecomposeUtils implements Iterator {
   public final boolean hasNext() {
      return false;
   }

   public final Object next() {
      return null;
   }
}
