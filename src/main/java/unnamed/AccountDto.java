/*
 * Holds an account record that kotlinx.serialization builds from a login, a serial name and a long
 * expiry value. The serializer's constructor takes a bitmask of the fields it read and accepts the
 * object only when all three are present. Equality, hashing and the string form each use the same
 * three fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class AccountDto {
   public static final AccountDtoCompanion Companion = new AccountDtoCompanion();
   public final String login;
   public final long packetExpire;
   public final String serialName;

   public AccountDto(int seen, long packetExpire, String login, String serialName) {
      // Bits 0 to 2 mark the three required fields. For example, seen = 0b101 gives 0b101 & 0b111
      // = 0b101, which is not 0b111, so throwMissingFields reports the gap against the
      // serializer's descriptor.
      if (0b111 != (0b111 & seen)) {
         PlatformUtils.throwMissingFields(seen, 0b111, AccountDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.login = login;
      this.serialName = serialName;
      this.packetExpire = packetExpire;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AccountDto)) {
            return false;
         }
         if (!FieldWriter.areEqual(this.login, ((AccountDto)other).login)) {
            return false;
         }
         if (!FieldWriter.areEqual(this.serialName, ((AccountDto)other).serialName)) {
            return false;
         }
         if (this.packetExpire != ((AccountDto)other).packetExpire) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      int hash = HashUtils.mixHash(this.login.hashCode() * 31, this.serialName, 31);
      long packetExpire = this.packetExpire;
      // The 64-bit expiry is folded into 32 bits by XORing its high half into its low half before
      // it is added to the hash.
      return hash + (int) (packetExpire ^ packetExpire >>> 32);
   }

   @Override
   public String toString() {
      StringBuilder builder = StateUtil.startBuilder("AccountDto(login=", this.login, ", serialName=", this.serialName, ", packetExpire=");
      return UtilsKt.appendLongAndText(this.packetExpire, ")", builder);
   }
}
