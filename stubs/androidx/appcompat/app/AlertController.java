// Stand-in for AppCompat's AlertController (not served here): the dialog's message mMessage and
// message view mMessageView, the button handler mHandler (runs the DialogInterface.OnClickListener
// a button message carries), and the positive button's text, message and icon.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class AlertController {
    public CharSequence mMessage;
    public TextView mMessageView;
    public final Handler mHandler;
    public CharSequence mButtonPositiveText;
    public Message mButtonPositiveMessage;
    public Drawable mButtonPositiveIcon;

    public AlertController(DialogInterface dialog, Context context) {
        this.mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                        break;
                    // Every other message is dropped here, while AppCompat's ButtonHandler
                    // dismisses the dialog on its dismiss message.
                    default:
                        break;
                }
            }
        };
    }
}
