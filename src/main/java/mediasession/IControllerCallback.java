/*
 * Binder interface for playback-state change callbacks, sent across processes by
 * ControllerCallbackProxy.
 */
package mediasession;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface IControllerCallback extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat playbackState) throws RemoteException;
}
