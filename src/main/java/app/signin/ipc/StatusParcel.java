package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import l5.q2_2;
import z5.t_2;

public final class StatusParcel extends a6.a_2 {

    public static final Parcelable.Creator<StatusParcel> CREATOR = new q2_2(28);

    public final int code;

    public final t_2 detail;

    public StatusParcel(int code, t_2 detail) {
        this.code = code;
        this.detail = detail;
    }

    /**
     * Writes code as field 1 and detail as field 2, between the object header and its closing
     * call.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = m3.b_2.x(parcel, 20293);
        m3.b_2.H(parcel, 1, 4);
        parcel.writeInt(this.code);
        m3.b_2.r(parcel, 2, this.detail, flags);
        m3.b_2.F(parcel, beginObjectHeader);
    }
}
