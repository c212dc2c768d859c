/*
 * Reports an unpaired surrogate, with the index and size in its message.
 */
package billing;

public final class UnpairedSurrogateException extends IllegalArgumentException {
	public UnpairedSurrogateException(int index, int size) {
		super("Unpaired surrogate at index " + index + "" + size);
	}
}
