/*
 * Immutable pair of a `SeriesRepo` and a `VodRepo`; the constructor's `getClass` calls throw
 * `NullPointerException` if either is null.
 */
package unnamed;

public final class ViewportPair {
   public final SeriesRepo owner;
   public final VodRepo options;

   public ViewportPair(SeriesRepo owner, VodRepo options) {
      owner.getClass();
      options.getClass();
      this.owner = owner;
      this.options = options;
   }
}
