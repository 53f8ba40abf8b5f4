// Stand-ins for Play services' SafeParcelable pieces under the names ParcelableResponse and
// IntListParcelable use: ParcelableBase is AbstractSafeParcelable, ParcelWriter SafeParcelWriter
// (each field behind a header of its id and byte size), ParcelCreator the generated creators by
// kind; ResponseItem, ResponseError and NumberedItem the types their fields name. The readers
// (SafeParcelReader) are not in the first commit, and nothing reads these parcels back.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

abstract class ResponseItem extends ParcelableBase {
}

abstract class ResponseError extends ParcelableBase {
}

final class NumberedItem {
    int number;
}

final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Always throws, where a generated creator reads each field back by its id.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 5 ? new IntListParcelable[size] : new ParcelableResponse[size];
    }
}

final class ParcelWriter {
    // A header of the id and a size to be filled in by finishHeader; returns where the body starts.
    static int beginHeader(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    static void finishHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt((size << 16) | id);
        }
    }

    static void writeBundle(Parcel out, int id, Bundle value) {
        // A null value writes nothing here and in the two writers below; SafeParcelWriter can
        // instead write an empty header when asked to write nulls.
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeBundle(value);
        finishHeader(out, start);
    }

    static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        value.writeToParcel(out, flags);
        finishHeader(out, start);
    }

    // Each element is its size (0 for null) and its body.
    static void writeTypedArray(Parcel out, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                out.writeInt(0);
                continue;
            }
            int sizeAt = out.dataPosition();
            out.writeInt(1);
            int bodyAt = out.dataPosition();
            value.writeToParcel(out, flags);
            int end = out.dataPosition();
            out.setDataPosition(sizeAt);
            out.writeInt(end - bodyAt);
            out.setDataPosition(end);
        }
        finishHeader(out, start);
    }
}
