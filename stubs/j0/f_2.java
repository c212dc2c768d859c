// Stand-in for AndroidX ContextCompat.checkSelfPermission (not served here): hands on to the platform.
package j0;

import android.content.Context;

public class f_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
