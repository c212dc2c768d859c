package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog layout: 4 slots, indices 0 to 3, with no includes.
 */
public final class DialogBinding extends BaseDialogBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 3 is the view exposed as btnIgotit, cast to TextView in the super call.
        VIEW_IDS.put(R.id.img, 1);
        VIEW_IDS.put(R.id.tv, 2);
        VIEW_IDS.put(R.id.btn_igotit, 3);
    }

    public DialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private DialogBinding(View root, Object[] bindings) {
        super(null, root,
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;

        // Views without a field are still checked for their type.
        ImageView img = (ImageView) bindings[1];
        TextView tv = (TextView) bindings[2];

        ((CardView) bindings[0]).setTag(null);

       root.setTag(R.id.dataBinding, this);

        this.invalidateAll();


    }
    @Override
    public final void executeBindings() {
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
            // 1 replaces the constructor's -1. Pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
