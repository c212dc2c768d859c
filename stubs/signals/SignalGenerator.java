// Stand-in for an ad SDK's signal generator (only its report target and context are read).
package signals;

public class SignalGenerator {
    public Object reportTarget;
    public Object reportContext;
}
