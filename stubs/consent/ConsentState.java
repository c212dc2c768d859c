// Stand-in for the consent library's consent-information state.
package consent;

public class ConsentState {
    public Object lock;
    public boolean updating;
}
