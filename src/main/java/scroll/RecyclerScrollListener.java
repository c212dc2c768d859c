/*
 * Adapts RecyclerView scroll callbacks onto one ScrollDirectionListener, held in tracker, which
 * callers can read and configure.
 */
package scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Feeds a RecyclerView's scrolling to a ScrollDirectionListener, which only knows AbsListView:
 * dragging turns its animation on, idle or settling after a fling turns it off, and each scroll
 * reports the first visible position and the number of rows shown.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollDirectionListener tracker = new ScrollDirectionListener();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Any state other than dragging clears the flag, so both idle and the settling that
        // follows a fling stop it; only an active drag sets it.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            tracker.scrolling = false;
        } else {
            tracker.scrolling = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // An empty list has no child 0, so nothing is reported until a row is attached; the
        // position passed is the adapter position of the topmost attached child.
        if (recyclerView.getChildCount() > 0) {
            tracker.updateScroll(recyclerView, recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)), recyclerView.getChildCount());
        }
    }
}
