// Stand-in for AndroidX collection SimpleArrayMap.
package collection;

import java.util.HashMap;

public class LookupMap extends HashMap {
}
