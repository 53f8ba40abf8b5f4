/*
 * Wraps one int axis value so it compares, hashes and prints by that value alone.
 */
package unnamed;

public final class PrimaryMotionAxis {
   public final int value;

   public PrimaryMotionAxis(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      // null fails the instanceof test, so equals(null) returns false.
      if (other instanceof PrimaryMotionAxis) {
         int otherValue = ((PrimaryMotionAxis)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public String toString() {
      return UtilsKt.wrapInt(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
   }
}
