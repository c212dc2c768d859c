package app.binding;

import android.view.View;
import android.widget.TextView;

import y0.e_2;

/**
 * Base for the dialog binding. It holds one text view and passes 0 to the superclass.
 */
public abstract class BaseDialogBinding extends e_2 {
        public static final int VIEW_TYPE = 0;
        public final TextView title;

        public BaseDialogBinding(Object bindingComponent, View root, TextView textView) {
            super(bindingComponent, root, 0);
            this.title = textView;
        }
}
