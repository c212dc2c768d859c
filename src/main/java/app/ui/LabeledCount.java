/*
 * Parcelable pair of a label string and an integer count. writeToParcel writes the label before
 * the count, so any reader must read them in that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledCount implements Parcelable {
    public static final Parcelable.Creator<LabeledCount> CREATOR = new creators.ParcelCreator(15);
    public String label;
    public int count;

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }

    /**
     * Leaves label null and count 0.
     */
    public LabeledCount() {
    }
}
