/*
 * Turns an array of File objects into list rows, one row per file, each showing the file name and
 * a delete button. The row and its delete button both carry the File as their tag. This lets
 * deleteListener, shared by all rows, tell which file was tapped.
 */
package app.drums;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elneren.volume.bassbooster.equalizer.R;

import java.io.File;

public final class FileListAdapter extends BaseAdapter {
    /**
     * Must be set before the list first asks for rows, because getCount reads its length.
     */
    public File[] files;
    public LayoutInflater inflater;
    public View.OnClickListener deleteListener;

    @Override
    public int getCount() {
        return files.length;
    }

    @Override
    public Object getItem(int position) {
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    // This is called when we build or rebuild a certain row of this list view.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = inflater.inflate(R.layout.cnx_file_row, null);
        ImageView btnDelete = (ImageView) vi.findViewById(R.id.btn_delete);

        // Width is 952/1920 of the screen width: 1080 px gives 535. Height wraps the row's content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                vi.getResources().getDisplayMetrics().widthPixels * 952 / 1920,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(10, 10, 10, 10);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout layout = (RelativeLayout) vi.findViewById(R.id.layout);
        layout.setLayoutParams(params);

        // A focusable child inside a list row stops the row itself from taking item clicks, so the
        // button is made unfocusable.
        btnDelete.setFocusable(false);
        File file = files[position];
        ((TextView) vi.findViewById(R.id.filename)).setText(file.getName());
        // The same File goes on the button and on the row, so both click paths can get it back
        // with getTag.
        btnDelete.setTag(file);
        vi.setTag(file);
        btnDelete.setOnClickListener(deleteListener);
        return vi;
    }
}
