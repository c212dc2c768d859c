/*
 * Builds a lite message by editing one mutable instance, which buildPartial freezes in place
 * through its schema and returns. Once frozen, ensureMutable copies it into a fresh mutable
 * instance.
 */
package billing;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Protobuf;

public abstract class AbstractMessageBuilder
		extends AbstractMessageLite.Builder {

	public final LiteMessage defaultInstance;
	public LiteMessage instance;

	public AbstractMessageBuilder(LiteMessage defaultInstance) {
		this.defaultInstance = defaultInstance;
		if (defaultInstance.isMutable()) {
			throw new IllegalArgumentException("Default instance must be immutable.");
		}
		// 4 asks for a new mutable instance
		instance = (LiteMessage) defaultInstance.dynamicMethod(
				4);
	}

	public final LiteMessage build() {
		LiteMessage result = buildPartial();
		// buildPartial runs first, so the instance is frozen even when this check throws.
		if (!result.isInitialized()) {
			throw new UninitializedMessageException();
		}
		return result;
	}

	public final LiteMessage buildPartial() {
		if (!instance.isMutable()) {
			return instance;
		}
		Protobuf.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
		instance.markImmutable();
		return instance;
	}

	@Override
	public final Object clone() {
		// 5 asks for a new builder
		AbstractMessageBuilder builder =
				(AbstractMessageBuilder)
						defaultInstance.dynamicMethod(5);
		// This also freezes this builder's instance, so both builders share one immutable object
		// until either calls ensureMutable.
		builder.instance = buildPartial();
		return builder;
	}

	/**
	 * Replaces an already built instance with a new mutable copy of it.
	 */
	public final void ensureMutable() {
		if (!instance.isMutable()) {
			LiteMessage newInstance = (LiteMessage)
					defaultInstance.dynamicMethod(4);
			// The schema copies every field of the frozen instance into the fresh one.
			Protobuf.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, instance);
			instance = newInstance;
		}
	}
}
