package app.ui;

import java.util.ArrayList;

public final class IndexedListFilter implements ListFilter {
    public final ListOwner host;
    public final int index;
    public final int step;

    public IndexedListFilter(ListOwner host, int index) {
        this.host = host;
        this.index = index;
        // Step is always 1 for this filter.
        this.step = 1;
    }

    @Override
    public final boolean matches(ArrayList first, ArrayList second) {
        ListOwner owner = this.host;
        ViewFragment fragment = owner.parentFragment;
        int idx = this.index;
        // A negative index with a parent fragment first tries to pop a nested child entry. If that
        // succeeds, the lists are not processed and the filter reports no match.
        if (fragment != null && idx < 0 && fragment.getChildHost().popNested()) {
            return false;
        }
        return owner.processLists(first, second, idx, this.step);
    }
}
