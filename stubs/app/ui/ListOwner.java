// Stand-in for AndroidX FragmentManager (not served here): the back-stack calls the library files make.
package app.ui;

import java.util.ArrayList;

public abstract class ListOwner {
    public ViewFragment parentFragment;

    public abstract boolean processLists(ArrayList records, ArrayList isPop, int index, int flags);

    public abstract boolean popNested();
}
