/*
 * Shows one preview image per ThemeItem and marks the selected one by making its frame visible. A
 * tap stores the tapped position in selectedPosition, rebinds every row so the old frame hides and
 * the new one shows, then passes the position to the callback's onState. items starts empty and
 * must be filled by the caller, and selectedPosition starts at the constructor's value.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.volume.bassbooster.equalizer.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemBinding;
import knob.KnobStateListener;
import models.ThemeItem;

/**
 * Theme previews; the selected one shows its check. A tap selects it and tells the callback its
 * position.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
    /**
     * Row whose frame is shown; a value outside 0..items.size()-1, such as -1, leaves every frame
     * hidden.
     */
    public int selectedPosition;
    public final KnobStateListener callback;
    public final List<ThemeItem> items = new ArrayList<>();

    public ThemeAdapter(int selectedPosition, KnobStateListener callback) {
        this.selectedPosition = selectedPosition;
        this.callback = callback;
    }

    public static class ThemeHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public ThemeHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        holder.binding.imageView.setImageResource(items.get(position).drawableRes);
        holder.binding.frame.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            selectedPosition = position;
            // Two rows change at once, the one losing the frame and the one gaining it, so every
            // row is rebound rather than one.
            notifyDataSetChanged();
            callback.onState(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
