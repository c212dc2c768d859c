// Stand-in for Play services' AbstractSafeParcelable (not served here).
package a6;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
