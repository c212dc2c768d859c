/*
 * Prepare callbacks that only check the wrapped PrepareHost's preparer, throwing
 * NullPointerException when it is null; the variants with extras first pass the bundle through
 * ConfigBuilder.ensureClassLoader.
 */
package mediasession;

import android.net.Uri;
import android.os.Bundle;

public final class PrepareCallbackWrapper extends SessionCallbackWrapper {

    public PrepareCallbackWrapper(CallbackAdapter prepareCallback) {
        super(prepareCallback);
    }

    @Override
    public final void onPrepare() {
        ((PrepareHost) mCallback).preparer.getClass();
    }

    @Override
    public final void onPrepareFromMediaId(String mediaId, Bundle extras) {
        // Runs before the preparer check, so the extras are handled even when that check throws.
        ConfigBuilder.ensureClassLoader(extras);
        ((PrepareHost) mCallback).preparer.getClass();
    }

    @Override
    public final void onPrepareFromSearch(String query, Bundle extras) {
        ConfigBuilder.ensureClassLoader(extras);
        ((PrepareHost) mCallback).preparer.getClass();
    }

    @Override
    public final void onPrepareFromUri(Uri uri, Bundle extras) {
        ConfigBuilder.ensureClassLoader(extras);
        ((PrepareHost) mCallback).preparer.getClass();
    }
}
