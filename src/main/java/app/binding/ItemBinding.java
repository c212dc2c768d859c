/*
 * Binds a list item card. The constructor maps three slots, hands the image view and the frame to
 * the base, and marks the binding dirty; executeBindings just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;

public final class ItemBinding extends BaseItemBinding {

    /**
     * ivImage fills slot 1 and ivCheck fills slot 2; slot 0 is the root card.
     */
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivImage, 1);
        VIEW_IDS.put(R.id.ivCheck, 2);
    }

    public ItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, VIEW_IDS));
    }

    private ItemBinding(View view, Object[] bindings) {
        // The base takes the frame before the image, so slot 2 (ivCheck) is passed first and slot
        // 1 (ivImage) second.
        super(null,view,
                (FrameLayout)
                        bindings[2],
                (AppCompatImageView)
                        bindings[1]
               );
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);

        // Keeps the binding on the root view under the dataBinding key, before invalidateAll
        // requests a rebind.
        view.setTag(R.id.dataBinding, this);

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
            // 1 replaces the constructor's -1. It stays pending until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
