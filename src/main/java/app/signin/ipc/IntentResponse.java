package app.signin.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import l5.q2_2;

public final class IntentResponse extends a6.a_2 {

    public static final Parcelable.Creator<IntentResponse> CREATOR = new q2_2(26);
    public final int code;

    public final int flags;
    public final Intent data;

    public IntentResponse(int code, int flags, Intent data) {
        this.code = code;
        this.flags = flags;
        this.data = data;
    }

    /**
     * Writes code, flags and data as fields 1, 2 and 3. The header opened first is closed last,
     * after every field is written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = m3.b_2.x(parcel, 20293);
        m3.b_2.H(parcel, 1, 4);
        parcel.writeInt(this.code);
        m3.b_2.H(parcel, 2, 4);
        parcel.writeInt(this.flags);
        m3.b_2.r(parcel, 3, this.data, flags);
        m3.b_2.F(parcel, beginObjectHeader);
    }
}
