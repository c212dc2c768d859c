// Stand-in for Play services' parcel reader (com.google.android.gms.internal zzc; not served here).
package billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static int INIT_MARKER;

    /** Reads the 1/0 presence flag, then the object when present. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Moves past whatever is left unread. */
    public static void skipRemainder(Parcel parcel) {
        parcel.setDataPosition(parcel.dataSize());
    }
}
