/*
 * Safe-parcelable pairing an int code with a ResolveAccountRequest; writeToParcel writes the int
 * as field 1 and the request as field 2 of one object, and CREATOR is a SignInParcelCreator built
 * with 28.
 */
package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import signinclient.SignInParcelCreator;

public final class StatusParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StatusParcel> CREATOR = new SignInParcelCreator(28);

    public final int code;

    public final ResolveAccountRequest detail;

    public StatusParcel(int code, ResolveAccountRequest detail) {
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        // Field 1 is a header with size 4 followed by the raw int, so a reader sees a fixed 4-byte
        // field before the nested request.
        parcel.writeInt(this.code);
        SafeParcelWriter.writeParcelable(parcel, 2, this.detail, flags);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
