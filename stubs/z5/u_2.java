// Stand-in for Play services' sign-in account response (not served here); none is made.
package z5;

import android.os.Parcelable;

public abstract class u_2 implements Parcelable {
}
