package unnamed;

/**
 * An item's span, index, size, weight, key and content for a lazy layout.
 */
public interface LazyLayoutItem {
   int getSpan();

   int getIndex();

   float getSize();

   float getWeight();

   ItemKey getKey();

   Object getContent(int index, ContentScope scope);
}
