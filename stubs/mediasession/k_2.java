// Stand-in for AndroidX data binding's ViewDataBinding.IncludedLayouts (not served here): which
// binding slot holds which included layout (Q sets the slot indexes, layout ids and layout names).
package mediasession;

public class k_2 {
    public int[] indexes = new int[0];
    public int[] layoutIds = new int[0];
    public String[] names = new String[0];

    public k_2(int size) {
    }

    public void Q(int[] indexes, int[] layoutIds, String[] names) {
        this.indexes = indexes;
        this.layoutIds = layoutIds;
        this.names = names;
    }

    /** Position of an included layout by name, or -1. */
    public int find(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
