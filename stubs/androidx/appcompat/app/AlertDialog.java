// Stand-in for AppCompat's AlertDialog and its Builder (not served here), handing on to the
// platform AlertDialog: its controller mAlert holds the message and positive button the app
// writes; they are applied when the dialog is first shown.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController mAlert;

    public AlertDialog(Context context) {
        super(context);
        this.mAlert = new AlertController(this, context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setMessage(mAlert.mMessage);
        if (mAlert.mButtonPositiveText != null) {
            setButton(BUTTON_POSITIVE, mAlert.mButtonPositiveText, mAlert.mButtonPositiveMessage);
        }
        super.onCreate(savedInstanceState);
        mAlert.mMessageView = (TextView) findViewById(android.R.id.message);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a bare dialog; AppCompat's Builder also applies the title, message, buttons and
         * cancelable flag it was given.
         */
        public AlertDialog create() {
            return new AlertDialog(context);
        }
    }
}
