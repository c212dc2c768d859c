// Stand-in for the billing service's result callback interface (billing is not served here).
package billing;

public interface ResultCallback {
}
