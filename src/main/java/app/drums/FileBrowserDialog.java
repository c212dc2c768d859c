/*
 * Android dialog holding a FileListAdapter field that callers set and use.
 */
package app.drums;

import android.app.Dialog;
import android.content.Context;

public final class FileBrowserDialog extends Dialog {
    public FileListAdapter adapter;

    public FileBrowserDialog(Context context) {
        super(context);
    }
}
