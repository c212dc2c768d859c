// Stand-in for AppCompat's AlertDialog.Builder (not served here), under the name MainActivity uses:
// i() creates the dialog (create()).
package app.android;

import android.content.Context;

public class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    public l_2 i() {
        return new l_2(context);
    }
}
