// Stand-in for a library object whose broadcast work runs later on its handler.
package core;

import android.os.Handler;

public abstract class ViewPoster {
    public Handler handler;

    public abstract void handleBroadcast();
}
