// Stand-in for Play services' ResolveAccountRequest (not served here); none is made.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public abstract class ResolveAccountRequest implements Parcelable {
}
