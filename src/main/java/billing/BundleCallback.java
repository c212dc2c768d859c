/*
 * Binder interface with one method that receives a result Bundle.
 */
package billing;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onBundleResult(Bundle resultBundle);
}
