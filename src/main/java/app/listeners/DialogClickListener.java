/*
 * Click handler for dialog buttons. Action 0 only dismisses the dialog. Any other value dismisses
 * it, finishes the activity and then ends the whole process.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.elneren.volume.activities.MainActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogClickListener(MainActivity activity, Dialog dialog, int i) {
        this.action = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                this.activity.finish();
                // Ends the process, so no code after this call and no later lifecycle callback can
                // be relied on to run.
                System.exit(0);
        }
    }
}
