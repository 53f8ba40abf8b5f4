package unnamed;

/**
 * A token that holds text and a kind. Its size comes from the kind through getSizeForKind, or is
 * given directly, in which case the kind is 3.
 */
public final class TextToken extends TokenBase {
   public final int kind;
   public final String text;

   public TextToken(String text, int kind) {
      super(getSizeForKind(kind));
      this.kind = kind;
      this.text = text;
   }

   public TextToken(int size, String text) {
      super(size);
      this.kind = 3;
      this.text = text;
   }

   /**
    * Kinds 1, 2, 4, 5 and 6 have their own sizes. Kind 3 and any other value give 30. For example,
    * kind 2 gives 99 and kind 9 gives 30.
    */
   private static final int getSizeForKind(int kind) {
      switch (kind) {
         case 1:
            return 47;
         case 2:
            return 99;
         case 3:
         default:
            return 30;
         case 4:
            return 14;
         case 5:
            return 8;
         case 6:
            return 22;
      }
   }

   @Override
   public final String getText() {
      int kind = this.kind;
      return this.text;
   }
}
