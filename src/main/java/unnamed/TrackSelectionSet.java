/*
 * Immutable set of track groups with per-track selection flags, with an empty DEFAULT instance.
 * isTrackSelected answers whether any group of a given type has at least one selected track, and
 * equals and hashCode follow the group list.
 */
package unnamed;

public final class TrackSelectionSet {
   public static final TrackSelectionSet DEFAULT;
   public final ImmutableList groups;

   static {
      java.util.ListIterator defaultType = ImmutableList.emptyIterator;
      DEFAULT = new TrackSelectionSet(ImmutableList.EMPTY);
      StringUtil.intToString(0);
   }

   public TrackSelectionSet(ImmutableList trackList) {
      this.groups = ImmutableList.copyOf(trackList);
   }

   /**
    * Scans groups in order and skips any group whose tracks are all unselected. The first group
    * that has a selected track and the given type returns true, and an empty list gives false.
    */
   public final boolean isTrackSelected(int trackType) {
      int groupIndex;
      for(groupIndex = 0; groupIndex < this.groups.size(); ++groupIndex) {
         TrackGroupInfo group = (TrackGroupInfo)this.groups.get(groupIndex);
         boolean[] selected = group.trackSelected;
         int count = selected.length;
         int index = 0;

         // A group is checked once, as soon as one of its tracks is selected
         while(true) {
            if (index >= count) {
               break;
            }

            boolean isSelected = selected[index];
            if (isSelected) {
               if (group.group.type == trackType) {
                  return true;
               }
               break;
            }

            ++index;
         }
      }

      return false;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires the exact same class, then compares only the group lists.
            if (TrackSelectionSet.class == otherClass) {
               TrackSelectionSet set = (TrackSelectionSet)other;
               return this.groups.equals(set.groups);
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      return this.groups.hashCode();
   }
}
