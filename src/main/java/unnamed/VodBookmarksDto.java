/*
 * kotlinx-serializable response holding an execution time, a success flag, a `BookmarkResult` and
 * a server time. Its constructor is the deserialization form, checking a bitmask of which fields
 * were present. `equals`, `hashCode` and `toString` give value semantics over the four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class VodBookmarksDto {
   public final float executionTime;
   public final boolean success;
   public final BookmarkResult result;
   public final long serverTime;
   public static final VodBookmarksDtoCompanion Companion = new VodBookmarksDtoCompanion();

   public VodBookmarksDto(int seenFields, float executionTime, boolean success, BookmarkResult result, long serverTime) {
      // Bits 0 to 3 mark the four fields, and 15 means all are present; e.g. seenFields=7, with
      // serverTime missing, goes to `throwMissingFields`.
      if (15 != (seenFields & 15)) {
         PlatformUtils.throwMissingFields(seenFields, 15, VodBookmarksDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.executionTime = executionTime;
      this.success = success;
      this.result = result;
      this.serverTime = serverTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodBookmarksDto)) {
         return false;
      } else {
         VodBookmarksDto dto = (VodBookmarksDto)other;
         // `Float.compare` treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
         // `floatToIntBits` used in `hashCode`.
         if (Float.compare(this.executionTime, dto.executionTime) != 0) {
            return false;
         } else if (this.success != dto.success) {
            return false;
         } else if (!FieldWriter.equalsNullable(this.result, dto.result)) {
            return false;
         } else {
            return this.serverTime == dto.serverTime;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 31-multiplier hash with the Boolean constants 1231 and 1237 and the long folded by XORing
      // its halves, as `Long.hashCode` does.
      return (((Float.floatToIntBits(this.executionTime) * 31 + (this.success ? 1231 : 1237)) * 31 + this.result.hashCode()) * 31 + (int)(this.serverTime ^ this.serverTime >>> 32));
   }

   @Override
   public final String toString() {
      return "VodBookmarksDto(executionTime="
         + this.executionTime
         + ", success="
         + this.success
         + ", result="
         + this.result
         + ", servertime="
         + this.serverTime
         + ")";
   }

    /**
     * Delegates to the companion's generated serializer.
     */
    public static kotlinx.serialization.KSerializer<VodBookmarksDto> serializer() {
        return Companion.serializer();
    }
}
