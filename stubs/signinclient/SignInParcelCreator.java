// Stand-in for Play services' sign-in Parcelable.Creator (not served here): reads what SafeParcelWriter writes.
package signinclient;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.ipc.IntentResponse;
import app.signin.ipc.ResolveResult;
import app.signin.ipc.StatusParcel;
import app.signin.ipc.StringListParcel;

public final class SignInParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SignInParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object[] fields = new Object[4];
        // The object header is read without checking its id or its bounds.
        // SafeParcelReader.validateObjectHeader throws a ParseException when the id is wrong or
        // when the end lies past the parcel's data size.
        int end = dataEnd(parcel, parcel.readInt());
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = dataEnd(parcel, header);
            int id = header & 0xFFFF;
            if (id < 4) {
                fields[id] = readField(id, parcel);
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        switch (kind) {
            case 26:
                return new IntentResponse(number(fields[1]), number(fields[2]), (Intent) fields[3]);
            case 27:
                return new StringListParcel((String) fields[2], (ArrayList) fields[1]);
            case 28:
                return new StatusParcel(number(fields[1]), null);
            default:
                return new ResolveResult(number(fields[1]), null, null);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new IntentResponse[size];
            case 27:
                return new StringListParcel[size];
            case 28:
                return new StatusParcel[size];
            default:
                return new ResolveResult[size];
        }
    }

    private static int dataEnd(Parcel parcel, int header) {
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        return parcel.dataPosition() + size;
    }

    private static int number(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    /** Nested sign-in objects (ConnectionResult, ResolveAccountRequest, ResolveAccountResponse) are never made here, so they read as null. */
    private Object readField(int id, Parcel parcel) {
        switch (kind * 10 + id) {
            case 261:
            case 262:
            case 281:
            case 291:
                return parcel.readInt();
            case 263:
                return Intent.CREATOR.createFromParcel(parcel);
            case 271:
                return parcel.createStringArrayList();
            case 272:
                return parcel.readString();
            default:
                return null;
        }
    }
}
