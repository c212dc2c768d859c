// Stand-in for AppCompat's AlertDialog (not served here), handing on to the platform AlertDialog:
// its controller c (j_2) holds the message and positive button the app writes; they are applied
// when the dialog is first shown. b() is dismiss().
package app.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class l_2 extends AlertDialog {
    public final j_2 c;

    public l_2(Context context) {
        super(context);
        this.c = new j_2(this, context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setMessage(c.f);
        if (c.l != null) {
            setButton(BUTTON_POSITIVE, c.l, c.m);
        }
        super.onCreate(savedInstanceState);
        c.v = (TextView) findViewById(android.R.id.message);
    }

    public void b() {
        dismiss();
    }
}
