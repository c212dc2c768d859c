// Stand-in for the library's switching Parcelable.Creator; only kind 15 (LabeledCount) is used here.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.LabeledCount;

public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new LabeledCount(parcel.readString(), parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new LabeledCount[size];
    }
}
