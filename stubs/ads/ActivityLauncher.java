// Stand-in for the ad SDK wrapper (not served here): banners show nothing; an interstitial launch just starts the activity.
package ads;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ActivityLauncher {
    public static void loadBanner(Activity activity, RelativeLayout frame, LinearLayout container, FrameLayout house) {
    }

    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
