package unnamed;

/**
 * An immutable start and end pair with value equality. The constructor stores both fields, then
 * reports a negative start or an end below start through Checks.fail.
 */
public final class Interval {
   public final int start;
   public final int end;

   public Interval(int start, int end) {
      this.start = start;
      this.end = end;
      if (start < 0) {
         Checks.fail("negative start index");
      }

      // An end equal to start is accepted.
      if (end < start) {
         Checks.fail("end index greater than start");
      }

   }

   @Override
   public final String toString() {
      return StringConcat.concat(this.start, this.end, "Interval(start=", ", end=", ")");
   }

   @Override
   public final int hashCode() {
      // Example: start 2, end 5 gives 2 * 31 + 5 = 67.
      return this.start * 31 + this.end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Interval)) {
         return false;
      } else {
         Interval interval = (Interval)other;
         if (this.start != interval.start) {
            return false;
         } else {
            return this.end == interval.end;
         }
      }
   }
}
