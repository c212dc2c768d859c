// Stand-in for AndroidX FragmentLifecycleCallbacksDispatcher (not served here): the registered
// fragment lifecycle callbacks of a FragmentManager, only held.
package androidx.fragment.app;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleCallbacksDispatcher {
    public final CopyOnWriteArrayList<Object> mLifecycleCallbacks = new CopyOnWriteArrayList<>();
}
