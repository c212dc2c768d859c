package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import l5.q2_2;
import w5.b_2;
import z5.u_2;

public final class ResolveResult extends a6.a_2 {

    public static final Parcelable.Creator<ResolveResult> CREATOR = new q2_2(29);

    public final int id;

    public final b_2 resolution;

    public final u_2 extra;

    public ResolveResult(int id, b_2 resolution, u_2 extra) {
        this.id = id;
        this.resolution = resolution;
        this.extra = extra;
    }

    /**
     * Writes id, resolution and extra as fields 1 to 3. Nested objects receive the same flags this
     * method was given.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = m3.b_2.x(parcel, 20293);
        m3.b_2.H(parcel, 1, 4);
        parcel.writeInt(this.id);
        m3.b_2.r(parcel, 2, this.resolution, flags);
        m3.b_2.r(parcel, 3, this.extra, flags);
        m3.b_2.F(parcel, beginObjectHeader);
    }
}
