// Stand-in for Play services' binder proxy base (not served here).
package h6;

import android.os.IBinder;

public abstract class j9_2 {
    public j9_2(IBinder remote, String descriptor, int transactionCode) {
    }
}
