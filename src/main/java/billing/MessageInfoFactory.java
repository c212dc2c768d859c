/*
 * Supplies schema info for any LiteMessage subclass by asking that type's registered default
 * instance for it.
 */
package billing;

/**
 * Supplies message info for generated lite messages.
 */
public final class MessageInfoFactory implements MessageInfoProvider {
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  @Override
  public final boolean isSupported(Class messageType) {
    return LiteMessage.class.isAssignableFrom(messageType);
  }

  @Override
  public final MessageSchemaInfo messageInfoFor(Class messageType) {
    // This repeats the isSupported test, so an unsupported class fails fast with its name in the
    // message.
    if (!LiteMessage.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      // 3 asks the message for its info
      return (MessageSchemaInfo)
			  LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class))
				  .dynamicMethod(3);
    } catch (Exception e) {
      // Any failure, including a failed cast, is rethrown unchecked and names the type.
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
