/*
 * Concrete builder with no logic of its own; everything is inherited.
 */
package billing;

public final class ResponseBuilder extends AbstractMessageBuilder {
	public ResponseBuilder(LiteMessage defaultInstance) {
		super(defaultInstance);
	}
}
