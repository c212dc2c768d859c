// Stand-in for a library object that takes the broadcast intent.
package support;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
