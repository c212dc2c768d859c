package mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompatApi21;

public class SessionCallbackWrapper extends MediaSessionCompatApi21.CallbackProxy
{
	public SessionCallbackWrapper(CallbackAdapter callback) {
		super(callback);
	}

	@Override
	public final void onPlayFromUri(Uri uri, Bundle extras) {
		// The extras go through ensureClassLoader before the handler check, even when that check then
		// throws.
		ConfigBuilder.ensureClassLoader(extras);
		// Fails fast when no playback handler is attached
		((PrepareHost) mCallback).playback.getClass();
	}
}
