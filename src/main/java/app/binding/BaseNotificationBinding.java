/*
 * Base for the notification screen binding, exposing an icon and a title; 0 local fields go to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNotificationBinding extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final ImageView icon;
    public final TextView title;

    public BaseNotificationBinding(Object bindingComponent, View view, ImageView imageView, TextView textView) {
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.title = textView;
    }

    /**
     * Inflates activity_notification with no parent and does not attach it, leaving the root for
     * the caller to add.
     */
    public static BaseNotificationBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elneren.volume.bassbooster.equalizer.R.layout.activity_notification, null, false);
    }
}
