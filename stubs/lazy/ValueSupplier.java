// Stand-in for javax.inject's Provider.
package lazy;

public interface ValueSupplier {
    Object get();
}
