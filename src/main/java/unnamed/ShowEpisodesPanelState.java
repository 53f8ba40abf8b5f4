/*
 * UI event carrying whether the episodes panel should be visible. Two events are equal exactly
 * when their flags match.
 */
package unnamed;

public final class ShowEpisodesPanelState extends PlayerUiEvent {
   public final boolean visible;

   public ShowEpisodesPanelState(boolean visible) {
      this.visible = visible;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShowEpisodesPanelState) {
            ShowEpisodesPanelState state = (ShowEpisodesPanelState)other;
            if (this.visible == state.visible) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this matches
    * Boolean.valueOf(visible).hashCode().
    */
   public final int hashCode() {
      if (this.visible) {
         return 1231;
      }

      return 1237;
   }

   public final String toString() {
      return "ShowEpisodesPanel(visible=" + this.visible + ")";
   }
}
