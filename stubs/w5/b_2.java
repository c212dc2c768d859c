// Stand-in for Play services' ConnectionResult (not served here); sign-in stays signed out, so none is made.
package w5;

import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    public static Parcelable.Creator CREATOR;
}
