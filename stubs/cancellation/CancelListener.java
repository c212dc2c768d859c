// Stand-in for the library's cancellation callback (OnCanceledListener-like).
package cancellation;

public interface CancelListener {
    void onCancel();
}
