// Stand-in for Play services' sign-in request detail (not served here); none is made.
package z5;

import android.os.Parcelable;

public abstract class t_2 implements Parcelable {
}
