// Stand-in for AndroidX collection SimpleArrayMap.
package androidx.collection;

import java.util.HashMap;

/**
 * A HashMap here; AndroidX's SimpleArrayMap does not implement Map.
 */
public class SimpleArrayMap extends HashMap {
}
