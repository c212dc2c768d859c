/*
 * Safe-parcelable carrying an int, a ConnectionResult and a ResolveAccountResponse, written as
 * fields 1, 2 and 3 of one object; SignInCallbackStub reads one with CREATOR for transaction code
 * 8.
 */
package app.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import signinclient.SignInParcelCreator;

public final class ResolveResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResolveResult> CREATOR = new SignInParcelCreator(29);

    public final int id;

    public final ConnectionResult resolution;

    public final ResolveAccountResponse extra;

    public ResolveResult(int id, ConnectionResult resolution, ResolveAccountResponse extra) {
        this.id = id;
        this.resolution = resolution;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        // The int field needs an explicit 4-byte header before writeInt, while writeParcelable
        // writes the header for fields 2 and 3 itself.
        SafeParcelWriter.writeParcelable(parcel, 2, this.resolution, flags);
        SafeParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
