// Stand-in for Play services' app set service proxy.
package appsetclient;

import android.os.IBinder;

public class AppSetServiceProxy {
    public IBinder remote;
}
