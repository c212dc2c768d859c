/*
 * Abstract base for billing-service implementations on BinderBase, created with a null interface
 * token.
 */
package billing;

public abstract class BinderStub extends BinderBase implements BillingService {

  protected BinderStub() {
    super(null);
  }

  public static final int FLAG_NONE = 0;
}
