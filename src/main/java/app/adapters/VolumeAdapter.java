/*
 * Backs a grid of text cells, one per entry of items, and draws the cell at selectedIndex as black
 * text on a blue background. The caller sets context and items directly before the grid asks for
 * views. setSelectedIndex only stores the index, so the highlight moves once the grid calls
 * getView again.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The cells of VolumeFragment's grid (Mute .. Max); the selected one is highlighted.
 */
public class VolumeAdapter extends BaseAdapter {
    public Context context;
    /**
     * Raw list; getView casts each entry to CharSequence, so every entry must be text.
     */
    public ArrayList items;
    public int selectedIndex;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is ignored, so a recycled cell
        // never keeps the selected colours.
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 24, 0, 24);
        cell.setText((CharSequence) items.get(position));
        if (position == selectedIndex) {
            cell.setTextColor(Color.BLACK);
            cell.setBackgroundColor(Color.parseColor("#3294FF"));
        }
        return cell;
    }
}
