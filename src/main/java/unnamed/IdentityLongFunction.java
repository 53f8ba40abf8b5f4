package unnamed;

/**
 * A LongTransform between two units that returns every value unchanged.
 */
public final class IdentityLongFunction extends LongTransform {
   public IdentityLongFunction(ValueUnit from, ValueUnit to, int flags) {
      super(from, to, flags);
   }

   @Override
   public final long invoke(long value) {
      return value;
   }
}
