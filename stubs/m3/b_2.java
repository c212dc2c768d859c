// Stand-in for Play services' SafeParcelWriter (not served here): fields framed by (size << 16 | id) headers.
package m3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class b_2 {
    /** Writes a field header; a size of 0xFFFF or more goes in a second int. */
    public static void H(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Opens a field whose size is filled in by F; returns where its data starts. */
    public static int x(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void F(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void r(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = x(parcel, id);
            value.writeToParcel(parcel, flags);
            F(parcel, start);
        }
    }

    public static void u(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = x(parcel, id);
            parcel.writeStringList(value);
            F(parcel, start);
        }
    }

    public static void s(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = x(parcel, id);
            parcel.writeString(value);
            F(parcel, start);
        }
    }
}
