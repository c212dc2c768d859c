/*
 * Marker interface typing the binder-based billing service proxy and stub.
 */
package billing;

import android.os.IInterface;

public interface BillingService extends IInterface {  // com.android.vending.billing.IInAppBillingService
}
