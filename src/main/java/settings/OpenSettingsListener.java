/*
 * Dialog button handler that sends the user to the system details page of the app that owns the
 * target; target must be an Activity, because onClick casts it on every click.
 */
package settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Kind 3: opens the system settings page of this app, where the permissions can be granted.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final Object target;

    public OpenSettingsListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) target;
        // The data URI has the package scheme and the activity's own package name, for example
        // "package:" plus that name, which selects whose details page opens.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
