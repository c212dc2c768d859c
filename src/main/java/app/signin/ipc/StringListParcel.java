/*
 * Safe-parcelable holding a title and a list of strings; writeToParcel writes the list as field 1
 * and the title as field 2, CREATOR is a SignInParcelCreator built with 27, and SignInCallbackStub
 * reads one for code 9.
 */
package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import signinclient.SignInParcelCreator;

public final class StringListParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringListParcel> CREATOR = new SignInParcelCreator(27);

    public final List items;

    public final String title;

    public StringListParcel(String title, ArrayList items) {
        this.items = items;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields are written list first, then title, which is the reverse of the constructor's
        // parameter order (title, items).
        SafeParcelWriter.writeStringList(parcel, 1, this.items);
        SafeParcelWriter.writeString(parcel, 2, this.title);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
