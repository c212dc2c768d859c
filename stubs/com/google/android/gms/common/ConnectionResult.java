// Stand-in for Play services' ConnectionResult (not served here); sign-in stays signed out, so none is made.
package com.google.android.gms.common;

import android.os.Parcelable;

public abstract class ConnectionResult implements Parcelable {
    public static Parcelable.Creator CREATOR;
}
