// Stand-in for AndroidX core's CancellationSignal (not served here): only its cancel callback is named.
package androidx.core.os;

public final class CancellationSignal {
    public interface OnCancelListener {
        void onCancel();
    }
}
