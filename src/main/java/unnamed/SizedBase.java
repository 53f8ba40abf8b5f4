package unnamed;

/**
 * A base class that holds one fixed size given at construction.
 */
public abstract class SizedBase {
   public final int size;

   public SizedBase(int size) {
      this.size = size;
   }
}
