// Stand-in for AndroidX LinearLayoutManager (not served here): one item per row in a RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    LinearLayoutManager() {
    }

    public LinearLayoutManager(Context context) {
    }
}
