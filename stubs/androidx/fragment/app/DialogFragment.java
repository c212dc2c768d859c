// Stand-in for AndroidX DialogFragment (not served here): the dialog it holds and its cancel/dismiss hooks.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment {
    public Dialog mDialog;

    public void onCancel(DialogInterface dialog) {
    }

    /**
     * Does nothing here, where AndroidX's onDismiss removes the fragment once its dialog closes.
     */
    public void onDismiss(DialogInterface dialog) {
    }
}
