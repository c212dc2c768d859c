// Stand-in for Play services' parcel reader (com.google.android.gms.internal zzc; not served here).
package k6;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    /** Reads the 1/0 presence flag, then the object when present. */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
