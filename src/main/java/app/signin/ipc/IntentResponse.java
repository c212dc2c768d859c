/*
 * Safe-parcelable holding two ints and an Intent; writeToParcel writes them as fields 1, 2 and 3
 * of one object, and CREATOR is a SignInParcelCreator built with 26.
 */
package app.signin.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import signinclient.SignInParcelCreator;

public final class IntentResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntentResponse> CREATOR = new SignInParcelCreator(26);
    public final int code;

    public final int flags;
    public final Intent data;

    public IntentResponse(int code, int flags, Intent data) {
        this.code = code;
        this.flags = flags;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each int field is a header with size 4 followed by the raw int, and finishObjectHeader
        // then fills in the object's total length at the saved position.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flags);
        // The Intent becomes field 3 with its own nested header, and the caller's flags pass
        // through to its writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
