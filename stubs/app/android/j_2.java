// Stand-in for AppCompat's AlertController (not served here): the dialog's message f, message view
// v, button handler E (runs the DialogInterface.OnClickListener a button message carries), and the
// positive button's text l, message m and icon n.
package app.android;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class j_2 {
    public CharSequence f;
    public TextView v;
    public final Handler E;
    public CharSequence l;
    public Message m;
    public Drawable n;

    public j_2(DialogInterface dialog, Context context) {
        this.E = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
