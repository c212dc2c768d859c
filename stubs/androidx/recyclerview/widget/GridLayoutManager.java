// Stand-in for AndroidX GridLayoutManager (not served here): items in rows of a fixed span count
// in a RecyclerView. The no-arg constructor the app calls gives two columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
    }

    @Override
    int spanCount() {
        return 2;
    }
}
