// Stand-in for the rate-this-app prompt library (not served here): shows nothing.
package rating;

import android.app.Activity;

public final class AppRater {
    public AppRater(Activity activity) {
    }
}
