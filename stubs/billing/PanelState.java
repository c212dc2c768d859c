// Stand-in for protobuf-lite's builder base (AbstractMessageLite.Builder; not served here).
package billing;

public abstract class PanelState {
}
