/*
 * Pops a FragmentManager back stack down to a stored index, inclusive. For a negative index it
 * first lets the primary navigation fragment's child manager pop.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class IndexedListFilter implements FragmentManager.OpGenerator {
    public final FragmentManager host;
    public final int index;
    public final int step;

    public IndexedListFilter(FragmentManager host, int index) {
        this.host = host;
        this.index = index;
        this.step = FragmentManager.POP_BACK_STACK_INCLUSIVE;
    }

    @Override
    public final boolean generateOps(ArrayList first, ArrayList second) {
        FragmentManager owner = this.host;
        Fragment fragment = owner.mPrimaryNav;
        int idx = this.index;
        // A successful child pop ends the request here, and false tells the host that this manager
        // generated no operations.
        if (fragment != null && idx < 0 && fragment.getChildFragmentManager().popBackStackImmediate()) {
            return false;
        }
        return owner.popBackStackState(first, second, idx, this.step);
    }
}
