package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import l5.q2_2;

public final class StringListParcel extends a6.a_2 {

    public static final Parcelable.Creator<StringListParcel> CREATOR = new q2_2(27);

    public final List items;

    public final String title;

    public StringListParcel(String title, ArrayList items) {
        this.items = items;
        this.title = title;
    }

    /**
     * Items go out as field 1 and title as field 2. This is the reverse of the constructor's
     * argument order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = m3.b_2.x(parcel, 20293);
        m3.b_2.u(parcel, 1, this.items);
        m3.b_2.s(parcel, 2, this.title);
        m3.b_2.F(parcel, beginObjectHeader);
    }
}
