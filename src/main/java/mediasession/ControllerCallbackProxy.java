/*
 * Binder proxy that sends playback-state changes to a remote media controller callback; remote
 * must be set before any call.
 */
package mediasession;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public final class ControllerCallbackProxy implements IControllerCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackState) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
            // A leading 1 or 0 tells the receiver whether a parcelled PlaybackStateCompat follows.
            if (playbackState != null) {
                parcel.writeInt(1);
                playbackState.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Code 3 with FLAG_ONEWAY and no reply parcel, so the call does not wait for the
            // remote side.
            remote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
