/*
 * Forwards a dialog's cancel event to the stored DialogFragment's onCancel, passing the fragment's
 * own dialog rather than the interface the event arrived with.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment dialogFragment;

    public DialogCancelListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.dialogFragment.mDialog;
        // When the fragment holds no dialog at that moment, the event is dropped.
        if (dialog != null) {
            this.dialogFragment.onCancel(dialog);
        }
    }
}
