/*
 * Singleton navigation destination with index 7 and route "bookmarks"; every Bookmarks instance
 * equals every other and shares one fixed hash, so any extra instance behaves like BOOKMARKS in
 * collections.
 */
package unnamed;

public final class Bookmarks extends Destination2 {
   public static final Bookmarks BOOKMARKS;

   static {
      BOOKMARKS = new Bookmarks(7, "bookmarks");
   }

   public Bookmarks(int index, Object route) {
      super(index, route);
   }

   @Override
   public final boolean equals(Object obj) {
      return this == obj ? true : obj instanceof Bookmarks ? true : false;
   }

   @Override
   public final int hashCode() {
      return -895167113;
   }

   @Override
   public final String toString() {
      return "Bookmarks";
   }
}
