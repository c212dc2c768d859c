// Stand-in for a Play Billing client handle (billing is not served here).
package billing;

public final class BillingHandle {
}
