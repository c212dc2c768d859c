// Stand-in for an ad SDK's init-future callback.
package ads;

public interface FutureListener {
    void onInitSucceeded(Object result);

    void onInitFailed(Throwable th);
}
