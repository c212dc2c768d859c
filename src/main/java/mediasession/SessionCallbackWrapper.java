package mediasession;

import android.net.Uri;
import android.os.Bundle;

public class SessionCallbackWrapper extends PanelState
{
	public SessionCallbackWrapper(CallbackAdapter callback) {
		super(callback);
	}

	@Override
	public final void onPlayFromUri(Uri uri, Bundle extras) {
		// The extras go through prepareBundle before the handler check, even when that check then
		// throws.
		ConfigBuilder.prepareBundle(extras);
		// Fails fast when no playback handler is attached
		((PrepareHost) host).playback.getClass();
	}
}
