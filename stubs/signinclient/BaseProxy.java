// Stand-in for Play services' binder proxy base (not served here).
package signinclient;

import android.os.IBinder;

public abstract class BaseProxy {
    public BaseProxy(IBinder remote, String descriptor, int transactionCode) {
    }
}
