// Stand-in for Gson's JsonParseException as the sql adapters call it (not served under this name).
package json;

public final class JsonParseException extends RuntimeException {
    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
