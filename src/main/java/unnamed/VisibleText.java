/*
 * Text state that carries a visible string. It equals, hashes and prints by that string alone.
 */
package unnamed;

public final class VisibleText implements TextState {
   public final String text;

   public VisibleText(String text) {
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof VisibleText)) {
            return false;
         }
         // text must be non-null, because equals and hashCode call methods on it.
         if (!this.text.equals(((VisibleText)other).text)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return StateUtil.concat("Visible(text=", this.text, ")");
   }
}
