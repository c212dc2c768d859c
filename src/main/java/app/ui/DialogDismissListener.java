package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogHost dialogHost;

    public DialogDismissListener(DialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogHost host = this.dialogHost;
        Dialog dialog = host.dialog;
        // Dismiss events arriving after the host's dialog reference is cleared are dropped; the
        // host gets its own dialog.
        if (dialog != null) {
            host.onDismiss(dialog);
        }
    }
}
