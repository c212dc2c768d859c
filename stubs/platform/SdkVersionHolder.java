// Stand-in for a library's holder of the device SDK version.
package platform;

import android.os.Build;

public final class SdkVersionHolder {
    public static Integer version = Build.VERSION.SDK_INT;
}
