/*
 * Base for the dialog binding. It keeps one text view as btnIgotit and passes 0 as
 * ViewDataBinding's local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {
        public static final int VIEW_TYPE = 0;
        public final TextView btnIgotit;

        public BaseDialogBinding(Object bindingComponent, View root, TextView textView) {
            super(bindingComponent, root, 0);
            this.btnIgotit = textView;
        }
}
