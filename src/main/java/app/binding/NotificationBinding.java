/*
 * Binds the notification screen. The constructor maps 14 slots, hands slot 1 (an image) and slot 2
 * (a text view) to the base as icon and title, and calls invalidateAll. After that,
 * hasPendingBindings is true from each invalidateAll until the next executeBindings, with every
 * flag read and write held under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the notification layout: 14 slots and no includes, so mapBindings gets null where
 * other bindings pass INCLUDES.
 */
public final class NotificationBinding extends BaseNotificationBinding {

    /**
     * back_img_notifi takes slot 1 and tv_title slot 2, matching the two base fields; the
     * remaining ids fill slots 3 to 13.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back_img_notifi, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.ln_notification, 3);
        VIEW_IDS.put(R.id.img_check, 4);
        VIEW_IDS.put(R.id.tv_volume_notifi, 5);
        VIEW_IDS.put(R.id.tv_0, 6);
        VIEW_IDS.put(R.id.tv_1, 7);
        VIEW_IDS.put(R.id.tv_2, 8);
        VIEW_IDS.put(R.id.tv_3, 9);
        VIEW_IDS.put(R.id.tv_4, 10);
        VIEW_IDS.put(R.id.tv_5, 11);
        VIEW_IDS.put(R.id.tv_6, 12);
        VIEW_IDS.put(R.id.tv_7, 13);
    }
    public NotificationBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 14, null, VIEW_IDS));
    }

    private NotificationBinding(View view, Object[] bindings) {
        super(null, view,
                (ImageView)bindings[1],
                (TextView)bindings[2]);
        // -1 marks every bit dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1L;

        // Views without a field are still checked for their type.
        ImageView imgCheck = (ImageView)bindings[4];
        LinearLayout lnNotification = (LinearLayout)bindings[3];
        TextView tv0 = (TextView)bindings[6];
        TextView tv1 = (TextView)bindings[7];
        TextView tv2 = (TextView)bindings[8];
        TextView tv3 = (TextView)bindings[9];
        TextView tv4 = (TextView)bindings[10];
        TextView tv5 = (TextView)bindings[11];
        TextView tv6 = (TextView)bindings[12];
        TextView tv7 = (TextView)bindings[13];
        TextView tvVolumeNotifi = (TextView)bindings[5];

         ((LinearLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key before the first rebind
        // is requested.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no include, clearing the flags is the whole step. It is clean until invalidateAll
        // runs again.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit used, since nothing is nested here; any non-zero value reads as
            // pending.
            this.mDirtyFlags = 1L;
        }

        // Asks ViewDataBinding to schedule executeBindings for this binding.
        this.requestRebind();
    }
}
