/*
 * Parcelable response holding extras, an item array, an int code and an error. It is written
 * inside a header-framed block with field ids 1 to 4, and CREATOR supplies instances when reading.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelCreator(0);

    public Bundle extras;
    public ResponseItem[] items;
    public int code;
    public ResponseError error;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int m = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.writeTypedArray(out, 2, this.items, flags);
        int i2 = this.code;
        // The int code has no helper, so a header for field 3 is written and then the raw int.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(i2);
        ParcelWriter.writeParcelable(out, 4, this.error, flags);
        // Closing with the value from beginHeader lets the block's extent be recorded.
        ParcelWriter.finishHeader(out, m);
    }
}
