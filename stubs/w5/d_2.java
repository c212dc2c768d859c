// Stand-in for Play services' Feature (not served here): a named client feature.
package w5;

public final class d_2 {
    public d_2(String name) {
    }
}
