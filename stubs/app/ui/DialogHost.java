// Stand-in for AndroidX DialogFragment (not served here): the dialog it holds and its cancel/dismiss hooks.
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class DialogHost {
    public Dialog dialog;

    public abstract void onCancel(DialogInterface dialog);

    public abstract void onDismiss(DialogInterface dialog);
}
