package billing;

import support.Strings;

public final class UnpairedSurrogateException extends IllegalArgumentException {
	public UnpairedSurrogateException(int index, int size) {
		super(Strings.concat("Unpaired surrogate at index ", index, "", size));
	}
}
