/*
 * Forwards a dialog's dismiss event to the stored DialogFragment's onDismiss, passing the
 * fragment's own dialog rather than the interface the event arrived with.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment dialogFragment;

    public DialogDismissListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.dialogFragment.mDialog;
        // When the fragment holds no dialog at that moment, the event is dropped.
        if (dialog != null) {
            this.dialogFragment.onDismiss(dialog);
        }
    }
}
