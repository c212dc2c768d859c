package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost dialogHost;

    public DialogCancelListener(DialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogHost host = this.dialogHost;
        Dialog dialog = host.dialog;
        // Cancel events arriving after the host's dialog reference is cleared are dropped; the
        // host gets its own dialog.
        if (dialog != null) {
            host.onCancel(dialog);
        }
    }
}
