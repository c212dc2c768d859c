// Stand-in for AndroidX ContextCompat.getDrawable (not served here): hands on to the platform.
package j0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
