// Stand-in for an AndroidX fragment reference (only named here).
package fragment;

public class HostedFragment {
}
