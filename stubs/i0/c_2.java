// Stand-in for AndroidX ActivityCompat.requestPermissions (not served here): hands on to the platform.
package i0;

import android.app.Activity;

public class c_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
