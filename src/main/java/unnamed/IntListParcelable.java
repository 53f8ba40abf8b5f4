/*
 * Carries a list of Integer ids through an Android Parcel. of builds a one-id list, and
 * writeToParcel writes it as a count followed by each int inside nested length headers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends ParcelableBase {

    public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreator(5);

    public final List ids;

    public IntListParcelable(ArrayList ids) {
        this.ids = ids;
    }

    /**
     * Only the first item's number is used; extra items are ignored, and an empty call throws
     * ArrayIndexOutOfBoundsException.
     */
    public static IntListParcelable of(NumberedItem... names) {
        ArrayList ids = new ArrayList(1);
        ids.add(Integer.valueOf(names[0].number));
        return new IntListParcelable(ids);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The outer header opened here must be closed by finishHeader at the end, which covers the
        // null-list case too.
        int parentPos = ParcelWriter.beginHeader(out, 20293);
        List ids = this.ids;
        // A null list writes no field at all, only the empty outer header.
        if (ids != null) {
            int listPos = ParcelWriter.beginHeader(out, 1);

            // The count goes first, so a reader knows how many ints follow. Each element must be
            // an Integer, or the cast throws mid-write.
            int count = ids.size();
            out.writeInt(count);

            int index = 0;
            while (index < count) {
                Object item = ids.get(index);
                Integer value = (Integer) item;
                out.writeInt(value.intValue());
                index++;
            }

            ParcelWriter.finishHeader(out, listPos);
        }
        ParcelWriter.finishHeader(out, parentPos);
    }
}
