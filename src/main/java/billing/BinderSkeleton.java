/*
 * Receiving side of a one-method binder callback: an incoming first call transaction is unpacked
 * into a Bundle and handed to onBundleResult, which subclasses implement.
 */
package billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderSkeleton extends BinderBase implements BundleCallback {

  public BinderSkeleton(final String interfaceToken) {
    super(interfaceToken);
  }

  @Override
  public final boolean dispatchTransaction(
      int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Any transaction code other than the first call leaves this false, reporting it as not
    // handled.
    boolean success = false;
    switch (transactionId) {
      // transaction 1 delivers a result bundle
      case IBinder.FIRST_CALL_TRANSACTION:
        Bundle result = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        // Whatever follows the bundle in the parcel is skipped before the callback runs.
        ParcelUtils.skipRemainder(data);
        onBundleResult(result);
        success = true;
        break;

      default:
        // Do nothing.
    }
    return success;
  }
}
