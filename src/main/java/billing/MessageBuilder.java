/*
 * Concrete builder that adds nothing; all building is inherited.
 */
package billing;

public final class MessageBuilder extends AbstractMessageBuilder {
	public MessageBuilder(LiteMessage defaultInstance) {
		super(defaultInstance);
	}
}
