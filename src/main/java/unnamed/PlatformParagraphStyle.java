package unnamed;

/**
 * A value object for an emoji match mode and a font-padding flag. The no-argument constructor
 * gives false and 0. equals and hashCode compare both fields, and toString names the match mode
 * through EmojiMatchMode.describe.
 */
public final class PlatformParagraphStyle {
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }

   @Override
   public final String toString() {
      String matchName = EmojiMatchMode.describe(this.emojiSupportMatch);
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + matchName + ')';
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are Boolean.hashCode's values for true and false. For example, true with
      // mode 0 gives 38161, and false with mode 1 gives 38348.
      return (this.includeFontPadding ? 1231 : 1237) * 31 + this.emojiSupportMatch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         boolean includeFontPadding = this.includeFontPadding;
         PlatformParagraphStyle style = (PlatformParagraphStyle)other;
         if (includeFontPadding != style.includeFontPadding) {
            return false;
         } else {
            return this.emojiSupportMatch == style.emojiSupportMatch;
         }
      }
   }
}
