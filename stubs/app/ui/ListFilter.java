// Stand-in for AndroidX FragmentManager's pending-operation generator (OpGenerator).
package app.ui;

import java.util.ArrayList;

public interface ListFilter {
    boolean matches(ArrayList records, ArrayList isPop);
}
