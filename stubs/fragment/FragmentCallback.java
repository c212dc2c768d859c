// Stand-in for a fragment lifecycle callback of AndroidX fragment (only named here).
package fragment;

public interface FragmentCallback {
}
