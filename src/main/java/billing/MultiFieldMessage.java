/*
 * Lite message holding two single fields plus one slot that can contain any one of four message
 * types. The static setters write fields directly, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package billing;

public final class MultiFieldMessage extends LiteMessage {
	private int valueCase = 0;
	private Object value;
	private int bitField0;
	private FirstFieldMessage firstField_;

	/**
	 * The four typed setters share value and valueCase, so each call replaces whatever an earlier
	 * call stored in the slot.
	 */
	public static void setTypeD(MultiFieldMessage message, final TypeDMessage value) {
		message.value = value;
		message.valueCase = 3;
	}

	public static void setTypeC(MultiFieldMessage message, final TypeCMessage value) {
		message.value = value;
		message.valueCase = 2;
	}

	/**
	 * Each of the two plain fields sets its own presence bit in bitField0: 0x1 for this field and
	 * 0x2 for the second.
	 */
	public static void setFirstField(MultiFieldMessage message,
			FirstFieldMessage value) {
		message.firstField_ = value;
		message.bitField0 |= 0x00000001;
	}

	public static void setTypeB(MultiFieldMessage message, TypeBMessage value) {
		message.value = value;
		message.valueCase = 5;
	}

	public static void setTypeA(MultiFieldMessage message, TypeAMessage value) {
		message.value = value;
		message.valueCase = 4;
	}

	private
	SecondFieldMessage secondField_;

	public static void setSecondField(MultiFieldMessage message, SecondFieldMessage value) {
		message.secondField_ = value;
		message.bitField0 |= 0x00000002;
	}

	@Override
	public final Object dynamicMethod(int method) {
		// 3: message info, 4: new instance, 5: new builder, 6: default instance
		switch (method - 1) {
			// A request of 1 maps to case 0 and returns the byte 1.
			case 0:
				return (byte) 1;
			case 2:
				return new EncodedMessageInfo(
						DEFAULT_INSTANCE,
						"",
						new Object[] {
							"",
								"",
								"",
								"",
								TypeCMessage.class,
								TypeDMessage.class,
								TypeAMessage.class,
								TypeBMessage.class,
								"",
						});
				case 3:
				return new MultiFieldMessage();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	private static final MultiFieldMessage DEFAULT_INSTANCE;

	static {
		MultiFieldMessage defaultInstance = new
				MultiFieldMessage();
		DEFAULT_INSTANCE = defaultInstance;
		LiteMessage.registerDefaultInstance(
				MultiFieldMessage.class, defaultInstance);
	}

	/**
	 * The builder starts from the registered default instance.
	 */
	public static MessageBuilder newBuilder() {
		return (MessageBuilder)
				DEFAULT_INSTANCE.createBuilder();
	}
}
