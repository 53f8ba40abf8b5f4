/*
 * Immutable, serializable set of eight feature flags, each false unless it is explicitly supplied.
 * Equality, hashing and the text form all cover every flag, so two instances with the same flags
 * compare equal and hash alike.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class AppsSettingsInfo {
   public final boolean isRenewal;
   public final boolean isDemo;
   public final boolean isTrial;
   public final boolean isContinueWatching;
   public final boolean isRecommendation;
   public final boolean isSelection;
   public final boolean isExtraChannels;
   public final boolean isActive;
   public static final CompanionObj Companion;

   /**
    * Each bit of seen says whether the matching argument was supplied: 1 isRenewal, 2 isDemo, 4
    * isTrial, 8 isContinueWatching, 16 isRecommendation, 32 isSelection, 64 isExtraChannels, 0x80
    * isActive. A clear bit forces false whatever was passed; e.g. seen = 5 with all arguments true
    * keeps only isRenewal and isTrial true.
    */
   public AppsSettingsInfo(int seen, boolean isRenewal, boolean isDemo, boolean isTrial, boolean isContinueWatching, boolean isRecommendation, boolean isSelection, boolean isExtraChannels, boolean isActive) {
      if((seen & 1) == 0) {
         this.isRenewal = false;
      }
      else {
         this.isRenewal = isRenewal;
      }

      if((seen & 2) == 0) {
         this.isDemo = false;
      }
      else {
         this.isDemo = isDemo;
      }

      if((seen & 4) == 0) {
         this.isTrial = false;
      }
      else {
         this.isTrial = isTrial;
      }

      if((seen & 8) == 0) {
         this.isContinueWatching = false;
      }
      else {
         this.isContinueWatching = isContinueWatching;
      }

      if((seen & 16) == 0) {
         this.isRecommendation = false;
      }
      else {
         this.isRecommendation = isRecommendation;
      }

      if((seen & 32) == 0) {
         this.isSelection = false;
      }
      else {
         this.isSelection = isSelection;
      }

      if((seen & 64) == 0) {
         this.isExtraChannels = false;
      }
      else {
         this.isExtraChannels = isExtraChannels;
      }

      if((seen & 0x80) == 0) {
         this.isActive = false;
      }
      else {
         this.isActive = isActive;
      }
   }

   /**
    * Gives the same result as the bitmask constructor with seen = 0.
    */
   public AppsSettingsInfo() {
      this.isRenewal = false;
      this.isDemo = false;
      this.isTrial = false;
      this.isContinueWatching = false;
      this.isRecommendation = false;
      this.isSelection = false;
      this.isExtraChannels = false;
      this.isActive = false;
   }

   @Override
   public final boolean equals(Object obj) {
      // Identity returns early; otherwise the flags are compared in field order and the first
      // difference returns false.
      if(this == obj) {
         return true;
      }

      if(!(obj instanceof AppsSettingsInfo)) {
         return false;
      }

      if(this.isRenewal != ((AppsSettingsInfo)obj).isRenewal) {
         return false;
      }

      if(this.isDemo != ((AppsSettingsInfo)obj).isDemo) {
         return false;
      }

      if(this.isTrial != ((AppsSettingsInfo)obj).isTrial) {
         return false;
      }

      if(this.isContinueWatching != ((AppsSettingsInfo)obj).isContinueWatching) {
         return false;
      }

      if(this.isRecommendation != ((AppsSettingsInfo)obj).isRecommendation) {
         return false;
      }

      if(this.isSelection != ((AppsSettingsInfo)obj).isSelection) {
         return false;
      }

      if(this.isExtraChannels != ((AppsSettingsInfo)obj).isExtraChannels) {
         return false;
      }

      if(this.isActive != ((AppsSettingsInfo)obj).isActive) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false, folded in field
      // order with multiplier 31, so equal instances always hash equally.
      return (((((((this.isRenewal ? 1231 : 1237) * 0x1F + (this.isDemo ? 1231 : 1237)) * 0x1F + (this.isTrial ? 1231 : 1237)) * 0x1F + (this.isContinueWatching ? 1231 : 1237)) * 0x1F + (this.isRecommendation ? 1231 : 1237)) * 0x1F + (this.isSelection ? 1231 : 1237)) * 0x1F + (this.isExtraChannels ? 1231 : 1237)) * 0x1F + (this.isActive ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // The printed label is AppsSettingsInfoDto rather than the class name, so searches in logs
      // must use that string.
      return "AppsSettingsInfoDto(isRenewal=" + this.isRenewal + ", isDemo=" + this.isDemo + ", isTrial=" + this.isTrial + ", isContinueWatching=" + this.isContinueWatching + ", isRecommendation=" + this.isRecommendation + ", isSelection=" + this.isSelection + ", isExtraChannels=" + this.isExtraChannels + ", isActive=" + this.isActive + ")";
   }

   static {
      // Companion is built once, when the class is initialised.
      Companion = new CompanionObj();
   }
}
