// Stand-in for Guava's ObjectArrays.checkElementsNotNull (not served here).
package collect;

public final class ArrayChecks {
    /**
     * The length comes first here, unlike Guava's checkElementsNotNull, which takes the array
     * first.
     */
    public static Object[] checkElements(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
