/*
 * Immutable value holding one float x; equality and hashing both follow the float's bit pattern,
 * so equal instances always hash alike.
 */
package unnamed;

public final class HorizontalTo extends PlaybackFlags {
   public final float x;

   public HorizontalTo(float x) {
      super(3);
      this.x = x;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalTo)) {
         return false;
      } else {
         HorizontalTo that = (HorizontalTo)other;
         // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which matches
         // floatToIntBits in hashCode.
         return Float.compare(this.x, that.x) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(this.x);
   }

   @Override
   public final String toString() {
      return "HorizontalTo(x=" + this.x + ")";
   }
}
